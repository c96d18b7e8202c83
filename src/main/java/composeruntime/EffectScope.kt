// Maps the name composeruntime.EffectScope to the real library API: compose runtime's DisposableEffectScope.
package composeruntime

/**
 * The receiver of DisposableEffect's block, where onDispose is called.
 */
typealias EffectScope = androidx.compose.runtime.DisposableEffectScope
