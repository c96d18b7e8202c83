// Maps the name LabeledTextField, the Wi-Fi password field RegisterHelpLambda (add-device step 4) calls in lowered form,
// to the app's password field (app.ui.compose.PasswordField.Input); a null error message is none.
@file:Suppress("UNCHECKED_CAST")

package com.google.android.gms.internal.measurement

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose.PasswordField
import app.ui.compose.Input

/**
 * A null error message becomes empty. onValueChange must accept a String, since the cast does not
 * check it.
 */
fun LabeledTextField(
    modifier: Modifier, value: String, label: String, errorMessage: String?, isError: Boolean, keyboardType: Int,
    context: Context, onValueChange: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
) = PasswordField.Input(modifier, value, label, errorMessage ?: "", isError, keyboardType, context, onValueChange as (String) -> Unit, composer, changed, defaults)
