package analytics

/** The analytics helper RegisterStep2Lambda imports from here is app.analytics.AnalyticsHelper. */
typealias AnalyticsHelper = app.analytics.AnalyticsHelper
