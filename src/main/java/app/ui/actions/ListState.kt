// Maps the obfuscated name app.ui.actions.ListState to the real library API: foundation's LazyListState.
package app.ui.actions

typealias ListState = androidx.compose.foundation.lazy.LazyListState
