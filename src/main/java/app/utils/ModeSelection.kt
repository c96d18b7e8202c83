package app.utils

import androidx.compose.runtime.MutableState

/** A picked mode: the selector's state takes it, then [onSelected] and [onApplied] get it. */
fun ByteUtils.applyMode(state: MutableState<Int>, mode: Int, onSelected: (Int) -> Unit, onApplied: (Int) -> Unit) {
    // The state is set first, so both callbacks run with the selector already showing mode.
    state.value = mode
    onSelected(mode)
    onApplied(mode)
}
