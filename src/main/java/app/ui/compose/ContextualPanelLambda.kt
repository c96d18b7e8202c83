/*
 * Re-invokes PasswordField.Input with the field state, error text, keyboard type, context and
 * change callback it was built with, so the input can be recomposed on its own.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.functional.BinaryFunction
import app.functional.UnaryFunction
import app.ui.recompose.updateChangedFlags

class ContextualPanelLambda(
    val modifier: Modifier,
    val value: String,
    val label: String,
    val errorMessage: String,
    val isError: Boolean,
    val keyboardType: Int,
    val context: Context,
    val onValueChange: UnaryFunction<String>,
    val flags: Int,
    val extraFlags: Int
) : BinaryFunction<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Ignores changed and sends the stored flags with the lowest bit forced on, with
        // extraFlags passed unchanged.
        PasswordField.Input(modifier, value, label, errorMessage, isError, keyboardType, context, onValueChange, composer, updateChangedFlags(flags or 1), extraFlags)
    }
}
