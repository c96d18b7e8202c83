// Maps the names d0.s0_2 and d0.v0_2 to the library API: foundation's TextFieldSelectionManager (i()
// is currentDragPosition, d its state, o its draggingHandle as a State, k() its value, b its offsetMapping) and the
// when-mapping of its magnifier over Handle (Cursor 1, SelectionStart 2, SelectionEnd 3).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package d0

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

typealias s0_2 = TextFieldSelectionManager

/** currentDragPosition */
fun s0_2.i(): Offset? = currentDragPosition

/** state */
val s0_2.d: b0.l2_2? get() = this.state

/** draggingHandle, read through a State. */
val s0_2.o: State<Handle?>
    get() {
        val manager = this
        // Reads draggingHandle on every access of value, so it follows the manager instead of
        // keeping the handle it first saw.
        return object : State<Handle?> {
            override val value: Handle? get() = manager.draggingHandle
        }
    }

/** value */
fun s0_2.k(): TextFieldValue = value

/** offsetMapping */
val s0_2.b: OffsetMapping get() = offsetMapping

object v0_2 {
    @JvmField
    val `$SwitchMap$b0$w0_2`: IntArray = IntArray(Handle.entries.size).also {
        it[Handle.Cursor.ordinal] = 1
        it[Handle.SelectionStart.ordinal] = 2
        it[Handle.SelectionEnd.ordinal] = 3
    }
}
