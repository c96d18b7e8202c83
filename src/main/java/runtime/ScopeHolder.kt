// Maps names to the real library API: runtime.ScopeHolder is Compose runtime's
// CompositionScopedCoroutineScopeCanceller (what rememberCoroutineScope remembers); scope is its coroutineScope.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package runtime

import kotlinx.coroutines.CoroutineScope

/**
 * rememberCoroutineScope remembers this holder; its scope is cancelled when the holder leaves the
 * composition.
 */
typealias ScopeHolder = androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller

val ScopeHolder.scope: CoroutineScope get() = coroutineScope
