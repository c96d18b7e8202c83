/*
 * Turns a State that holds an item-provider function into a plain function for LazyLayout: every
 * call reads the state's current value and invokes it, so a provider stored after construction is
 * the one used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package lazy

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.State

/** LazyLayout's item provider: the current provider function held in the state (kind 1). */
class ItemProviderLambda(private val state: State<*>, private val kind: Int) : () -> LazyLayoutItemProvider {
    /**
     * Unchecked cast: a state value of any other type throws ClassCastException here.
     */
    override fun invoke(): LazyLayoutItemProvider = (state.value as () -> LazyLayoutItemProvider)()
}
