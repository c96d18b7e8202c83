package app.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import ro.cytavik.hma.R
import kotlin.jvm.internal.Ref

/** state.value, as the lowered code reads it. */
internal fun <T> State<T>.getValue(): T = value

/** The review card's name field hint: the field's label. */
internal val namePlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.name)) }

/**
 * The review card's submit: an empty name shows the message and colours the label and field with errorColor; otherwise
 * the message goes, focus and keyboard are dismissed and onSubmit gets the name.
 */
internal class SubmitActionLambda(
    private val msgVisible: MutableState<Any?>,
    private val focusManagerRef: Ref.ObjectRef<Any?>,
    private val keyboardController: SoftwareKeyboardController?,
    private val note: MutableState<Any?>,
    private val errorColor: Long,
    private val onSubmit: (Any?) -> Any?,
    private val colorState: MutableState<Any?>,
) : () -> Unit {
    /**
     * note must hold a String. Any other value, null included, throws here.
     */
    override fun invoke() {
        val name = note.value as String
        if (name.isEmpty()) {
            msgVisible.value = true
            // errorColor is a Color's packed bits, rebuilt through ULong without conversion.
            colorState.value = Color(errorColor.toULong())
            return
        }
        // Focus is cleared before the keyboard hides and before onSubmit runs. If focusManagerRef
        // holds null, only the keyboard is hidden.
        msgVisible.value = false
        (focusManagerRef.element as FocusManager?)?.clearFocus()
        keyboardController?.hide()
        onSubmit(name)
    }
}
