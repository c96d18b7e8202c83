// Maps app.ui.statelambdas.StateSetterLambda, the step-1 check box's setter RegisterHelpLambda builds (kind 22), to app.device.ui.StateSetterLambda.
package app.ui.statelambdas

/**
 * An alias only; both names are the same type, with no wrapper.
 */
typealias StateSetterLambda = app.device.ui.StateSetterLambda
