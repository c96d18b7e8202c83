// Maps app.ui.actions.LambdaAction, the step-1 sync-guide link RegisterHelpLambda builds (kind 12), to app.actions.LambdaAction.
package app.ui.actions

typealias LambdaAction = app.actions.LambdaAction
