@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import runtime.composeIn

/** PasswordField.k called from lowered code (ContextualPanelLambda): the keyboard type comes as its Int value. */
fun PasswordField.k(
    modifier: Modifier, value: String, label: String, errorMessage: String, isError: Boolean, keyboardType: Int,
    context: Context, onValueChange: (String) -> Unit, composer: Composer, changed: Int, defaults: Int,
) = composeIn(composer) { k(modifier, value, label, errorMessage, isError, KeyboardType(keyboardType), context, onValueChange) }
