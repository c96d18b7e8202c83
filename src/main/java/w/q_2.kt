// Maps the name w.q_2 to the app's class: app.ui.actions.DashboardAction (first, second, third, kind).
package w

typealias q_2 = app.ui.actions.DashboardAction
