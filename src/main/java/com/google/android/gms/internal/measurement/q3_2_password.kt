// Maps the name q3_2.k to the app's password field (app.ui.compose.PasswordField.Input), in lowered form.
package com.google.android.gms.internal.measurement

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose.PasswordField
import app.ui.compose.Input

/**
 * Every argument goes through in the same order, and changed and defaults reach
 * PasswordField.Input unchanged.
 */
fun q3_2.k(
    modifier: Modifier, value: String, label: String, errorMessage: String, isError: Boolean, keyboardType: Int,
    context: Context, onValueChange: (String) -> Unit, composer: Composer, changed: Int, defaults: Int,
) = PasswordField.Input(modifier, value, label, errorMessage, isError, keyboardType, context, onValueChange, composer, changed, defaults)
