// Maps the name h4.h0_2.g to the library API: Constraints(minWidth, maxWidth, minHeight, maxHeight),
// packed.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h4

import androidx.compose.ui.unit.Constraints

/**
 * All four bounds are packed into one Long. The maxima may be Constraints.Infinity, and
 * Constraints rejects a minimum above its maximum or negative values.
 */
fun h0_2.g(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
    Constraints(minWidth, maxWidth, minHeight, maxHeight).value

/** requireViewFactoryHolder(layoutNode): the AndroidView holder of an interop layout node. */
@Suppress("EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
fun h0_2.F(layoutNode: androidx.compose.ui.node.LayoutNode): androidx.compose.ui.viewinterop.ViewFactoryHolder<*> =
    layoutNode.interopViewFactoryHolder as androidx.compose.ui.viewinterop.ViewFactoryHolder<*>

/** The holder's savedStateRegistryOwner, set as AndroidView's update of it does. */
@Suppress("EXPOSED_RECEIVER_TYPE")
fun androidx.compose.ui.viewinterop.ViewFactoryHolder<*>.setSavedStateRegistryOwner(owner: androidx.savedstate.SavedStateRegistryOwner?) {
    // This assigns the holder's owner directly, and null is passed through as given.
    savedStateRegistryOwner = owner
}

/** View.setLayoutDirection on the holder. */
@Suppress("EXPOSED_RECEIVER_TYPE")
fun androidx.compose.ui.viewinterop.ViewFactoryHolder<*>.setLayoutDirection(direction: Int) {
    (this as android.view.View).layoutDirection = direction
}
