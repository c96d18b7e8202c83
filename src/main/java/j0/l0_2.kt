// Maps the name j0.l0_2 to the library API: androidx.compose.runtime.DisposableEffectScope.
package j0

/**
 * The receiver of DisposableEffect blocks, where onDispose is called.
 */
typealias l0_2 = androidx.compose.runtime.DisposableEffectScope
