// Maps obfuscated names to the real library API: state.StateFactory.mutableStateOf is Compose runtime's
// mutableStateOf (structural equality policy).
package state

import androidx.compose.runtime.MutableState

object StateFactory {
    @JvmStatic
    fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
}
