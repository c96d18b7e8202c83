// Maps names to the real library API: layout.SubcomposeState is SubcomposeLayoutState.
package layout

/**
 * Code naming layout.SubcomposeState gets the library type itself, not a wrapper.
 */
typealias SubcomposeState = androidx.compose.ui.layout.SubcomposeLayoutState
