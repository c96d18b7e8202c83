package app.ui.compose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.ui.screens2.PasswordInput

/** The password field of the cards (merged by the shrinker into an unrelated holder). */
object PasswordField {
    /** A hidden-text field; errorMessage shows under it while isError. */
    @Composable
    fun k(
        modifier: Modifier,
        value: String,
        label: String,
        errorMessage: String,
        isError: Boolean,
        keyboardType: KeyboardType,
        context: Context,
        onValueChange: (String) -> Unit,
    ) = PasswordInput(modifier, value, label, isError, context, onValueChange, errorMessage)
}
