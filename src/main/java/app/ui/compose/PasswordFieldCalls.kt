@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import runtime.composeIn

/**
 * PasswordField.Input called from lowered code (ContextualPanelLambda, ScreenEffectLambda id 14): the keyboard
 * type comes as its Int value, boxed by the value class's own box-impl (its constructor is internal).
 */
fun PasswordField.Input(
    modifier: Modifier, value: String, label: String, errorMessage: String, isError: Boolean, keyboardType: Int,
    context: Context, onValueChange: (String) -> Unit, composer: Composer, changed: Int, defaults: Int,
) = composeIn(composer) { Input(modifier, value, label, errorMessage, isError, KeyboardType::class.java.getMethod("box-impl", Int::class.java).invoke(null, keyboardType) as KeyboardType, context, onValueChange) }
