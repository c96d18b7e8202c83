// Maps the name j0.k0_2 to the library API: androidx.compose.runtime.DisposableEffectResult.
package j0

/**
 * Alias only; the value onDispose returns can be used as k0_2 directly.
 */
typealias k0_2 = androidx.compose.runtime.DisposableEffectResult
