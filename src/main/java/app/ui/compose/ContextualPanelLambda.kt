package app.ui.compose

import android.content.Context
import app.ui.compose.PasswordField as q3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.functional.BinaryFunction
import app.functional.UnaryFunction
import app.ui.recompose.updateChangedFlags

class ContextualPanelLambda(
    val modifier: Modifier,
    val name: String,
    val email: String,
    val phone: String,
    val enabled: Boolean,
    val level: Int,
    val context: Context,
    val onAction: UnaryFunction<String>,
    val flags: Int,
    val extraFlags: Int
) : BinaryFunction<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored; flags with bit 0 set force the panel to
        // recompose, and extraFlags passes through unchanged.
        q3_2.k(modifier, name, email, phone, enabled, level, context, onAction, composer, updateChangedFlags(flags or 1), extraFlags)
    }
}
