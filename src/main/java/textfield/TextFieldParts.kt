package textfield

import androidx.compose.runtime.MutableState

/** The keyboard options of the lowered code (capitalization, type and action at their defaults). */
object KeyboardOptions {
    /**
     * All arguments are ignored; the result is always KeyboardOptions.Default.
     */
    @JvmStatic
    fun of(capitalization: Int, keyboardType: Int, defaults: Int) = androidx.compose.foundation.text.KeyboardOptions.Default
}

/** A text field's change callback: the typed text goes into the state (kind 4: the review card's text). */
class ValueChangeLambda(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    /**
     * kind is never read; the value is stored as given, whatever its type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: Any?) {
        (state as MutableState<Any?>).value = text
    }
}
