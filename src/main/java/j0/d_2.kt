// Maps the name j0.d_2 to the library API: androidx.compose.runtime.Applier.
package j0

/**
 * Star-projected, so methods that take a node cannot be called through it.
 */
typealias d_2 = androidx.compose.runtime.Applier<*>
