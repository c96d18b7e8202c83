/*
 * Supplies the content of a screen as a card. Unless skipped, it builds a padded, input-handling
 * modifier and a rounded shape. It also wraps ReviewCardContent in a composable lambda that
 * receives every captured field, including the shared state holders and the focus reference.
 */
package app.ui.compose

import app.functional.BinaryFunction
import app.functional.NullaryFunction
import app.functional.UnaryFunction
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.utils.InputModifiers
import androidx.compose.foundation.layout.a_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

class ScaffoldContentLambda(
    val title: String,
    val changedFlags: Int,
    val focusManagerRef: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    val keyboardController: SoftwareKeyboardController,
    val onClose: NullaryFunction<Unit>,
    val nameState: MutableState<Any?>,
    val colorState: MutableState<Any?>,
    val confirmText: String,
    val msgVisible: MutableState<Any?>,
    val errorColor: Long,
    val onSubmit: r8.k_2
) : BinaryFunction<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // changed and 11 == 2 parses as (changed and 11) == 2, because infix and binds tighter
        // than ==; changed = 2 skips, while 3 renders.
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // RoundedCornerShape(20) takes an Int, which Compose reads as a percentage of the
            // shape's size.
            material.Cards.card(
                InputModifiers.withInput(a_2.m(Modifier, 15f, 0f, 15f, 0f, 10), Unit, GestureCoroutine(null)),
                RoundedCornerShape(20), null, null, null,
                buttons.ComposeFunctions.composableLambda(
                    composer, 694464326,
                    ReviewCardContent(title, changedFlags, focusManagerRef, keyboardController, onClose, nameState, colorState, confirmText, msgVisible, errorColor, onSubmit)
                ),
                composer, 196608, 28
            )
        }
    }
}
