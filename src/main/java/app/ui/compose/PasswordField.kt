package app.ui.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.ui.screens2.PasswordInput

/** The password field of the cards. */
object PasswordField {
    /**
     * A hidden-text field; while isError (the form shows its errors) a field with an errorMessage
     * is marked and shows it under it, and a field without one is not marked.
     */
    @Composable
    fun Input(
        modifier: Modifier,
        value: String,
        label: String,
        errorMessage: String,
        isError: Boolean,
        keyboardType: KeyboardType,
        context: Context,
        onValueChange: (String) -> Unit,
    ) = PasswordInput(modifier, value, label, isError && errorMessage.isNotEmpty(), context, onValueChange, errorMessage)
}
