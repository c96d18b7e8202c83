// Maps names to the real library API: focus.FocusManager is compose ui's FocusManager.
package focus

/**
 * A plain alias, so values pass between both names without conversion.
 */
typealias FocusManager = androidx.compose.ui.focus.FocusManager
