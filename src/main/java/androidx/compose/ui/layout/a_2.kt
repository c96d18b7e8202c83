// Maps names to the real library API: a_2.j is materializerOf(modifier).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

object a_2 {
    /**
     * f invokes this result as a ComposableLambda; any other function type throws
     * ClassCastException there.
     */
    @JvmStatic
    fun j(modifier: Modifier) = materializerOf(modifier)
}

/** Runs a modifier materializer (materializerOf's result) on its node's updater. */
fun (@androidx.compose.runtime.Composable androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>.() -> Unit).f(
    updater: androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>, composer: androidx.compose.runtime.Composer, changed: Int,
) = (this as androidx.compose.runtime.internal.ComposableLambda).invoke(updater, composer, changed)
