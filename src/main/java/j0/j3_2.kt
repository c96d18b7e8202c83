// Maps the name j0.j3_2 to the library API: androidx.compose.runtime.State.
package j0

/**
 * Read-only State; writing a value needs d1_2, the MutableState alias.
 */
typealias j3_2<T> = androidx.compose.runtime.State<T>
