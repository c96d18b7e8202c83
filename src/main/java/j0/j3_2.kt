// Maps the obfuscated name j0.j3_2 to the real library API: androidx.compose.runtime.State.
package j0

typealias j3_2<T> = androidx.compose.runtime.State<T>
