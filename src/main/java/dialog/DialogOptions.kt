// Maps names to the real library API: dialog.DialogOptions is compose ui's DialogProperties.
package dialog

typealias DialogOptions = androidx.compose.ui.window.DialogProperties
