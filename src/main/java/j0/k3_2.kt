// Maps the name j0.k3_2 to the library API: androidx.compose.runtime.ProvidableCompositionLocal.
package j0

/**
 * Star-projected: any ProvidableCompositionLocal fits, but its value type is lost.
 */
typealias k3_2 = androidx.compose.runtime.ProvidableCompositionLocal<*>
