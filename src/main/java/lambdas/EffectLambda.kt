/*
 * Builds a DisposableEffect body that only registers a dispose action. When the effect leaves
 * composition, each back stack entry in the entries state's value at that moment is handed to the
 * dialog navigator's onTransitionComplete.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package lambdas

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

/** The dialog host's effect (kind 18): when it leaves, the navigator completes the entries' transitions. */
class EffectLambda(
    private val visibleEntries: MutableState<*>,
    private val entries: State<*>,
    private val navigator: DialogNavigator,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * The argument must be a DisposableEffectScope, or the cast throws; onDispose's result is what
     * invoke returns.
     */
    override fun invoke(scope: Any?): Any? = with(scope as DisposableEffectScope) {
        // entries.value is read at dispose time, not at setup, and must hold a List of
        // NavBackStackEntry.
        onDispose { (entries.value as List<NavBackStackEntry>).forEach { navigator.onTransitionComplete(it) } }
    }
}
