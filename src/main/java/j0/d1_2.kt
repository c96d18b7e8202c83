// Maps the obfuscated name j0.d1_2 to the real library API: androidx.compose.runtime.MutableState.
package j0

typealias d1_2<T> = androidx.compose.runtime.MutableState<T>
