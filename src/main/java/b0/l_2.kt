// Maps the name b0.l_2 to the project's class app.ui.compose.StateValueAction.
package b0

/**
 * An alias only: l_2 and StateValueAction are the same type everywhere.
 */
typealias l_2 = app.ui.compose.StateValueAction
