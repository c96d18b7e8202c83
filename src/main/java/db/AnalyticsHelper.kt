package db

/** The analytics helper CaseAction imports from here is app.analytics.AnalyticsHelper. */
typealias AnalyticsHelper = app.analytics.AnalyticsHelper
