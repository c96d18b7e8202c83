/*
 * Shared building blocks of the welcome and settings pages: text fields, a link, a scrolling
 * screen over a picture, the request-state observer and helpers that find the hosting activity.
 * TextInput, PasswordInput and FormField all lead into the private InputField. They differ only in
 * keyboard type, masking and how the error is decided. FormField is the one bound to view-model
 * states, and it takes its error from a string resource id. findActivity walks the context chain,
 * and both finishActivity and the keyboard hiding rely on it.
 */
package app.ui.screens2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import app.ui.base.BaseUiState
import app.ui.base.BaseViewModel
import ro.cytavik.hma.R
import theme.bodyTextStyle

/** A thin line between the parts of a screen. */
object AppDivider {
    @Composable
    fun Draw(modifier: Modifier = Modifier) {
        HorizontalDivider(modifier)
    }
}

/** [style] in the theme's text colour. */
@Composable
fun themedTextStyle(style: TextStyle): TextStyle = style.copy(color = MaterialTheme.colorScheme.onBackground)

/** A one-line field; errorMessage shows under it while isError. Done hides the keyboard. */
@Composable
fun TextInput(
    modifier: Modifier,
    value: String,
    errorMessage: String,
    isError: Boolean,
    label: String,
    imeAction: ImeAction,
    context: Context,
    onValueChange: (String) -> Unit
) {
    // A plain text keyboard with no masking; the caller decides both isError and the message.
    InputField(modifier, value, label, isError, errorMessage, imeAction, context, onValueChange, KeyboardType.Text, VisualTransformation.None)
}

/** A password field, the characters hidden; like [TextInput] otherwise. */
@Composable
fun PasswordInput(
    modifier: Modifier,
    value: String,
    label: String,
    isError: Boolean,
    context: Context,
    onValueChange: (String) -> Unit,
    errorMessage: String = "",
    imeAction: ImeAction = ImeAction.Done
) {
    InputField(modifier, value, label, isError, errorMessage, imeAction, context, onValueChange, KeyboardType.Password, PasswordVisualTransformation())
}

/**
 * A form field bound to its view-model state: each edit sets [value] and runs [validate], and a
 * non-empty [errorRes] marks the field and shows under it.
 */
@Composable
fun FormField(
    modifier: Modifier,
    value: MutableState<String>,
    errorRes: MutableIntState,
    label: String,
    validate: () -> Unit,
    isPassword: Boolean = false,
    imeAction: ImeAction = ImeAction.Next
) {
    // The value is written before validate runs, so the validator sees the new text; typing one
    // character updates value first and then recomputes errorRes.
    val onValueChange: (String) -> Unit = { value.value = it; validate() }
    // R.string.empty_string means no error, and any other id marks the field. stringResource
    // resolves the id on every composition, so errorRes has to hold an id of an existing string
    // resource.
    InputField(
        modifier, value.value, label, errorRes.intValue != R.string.empty_string, stringResource(errorRes.intValue),
        imeAction, LocalContext.current, onValueChange,
        if (isPassword) KeyboardType.Password else KeyboardType.Text,
        if (isPassword) PasswordVisualTransformation() else VisualTransformation.None
    )
}

@Composable
private fun InputField(
    modifier: Modifier,
    value: String,
    label: String,
    isError: Boolean,
    errorMessage: String,
    imeAction: ImeAction,
    context: Context,
    onValueChange: (String) -> Unit,
    keyboardType: KeyboardType,
    visualTransformation: VisualTransformation
) {
    // The supporting text appears only when the field is in error and the message is non-empty, so
    // an empty message keeps the error outline with no line below it. singleLine keeps Enter from
    // adding a newline. Only onDone is overridden to hide the keyboard, so Next keeps its default
    // focus move.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = { Text(label) },
        isError = isError,
        supportingText = if (isError && errorMessage.isNotEmpty()) ({ Text(errorMessage) }) else null,
        singleLine = true,
        visualTransformation = visualTransformation,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
        keyboardActions = KeyboardActions(onDone = { hideKeyboard(context) })
    )
}

/** A text link. */
@Composable
fun Clickable(text: String, modifier: Modifier, onClick: () -> Unit) {
    // Drawn centred in the theme's primary colour to set the link apart from body text; the
    // tappable area is whatever size the caller's modifier gives.
    Text(
        text = text,
        modifier = modifier.clickable(onClick = onClick),
        style = bodyTextStyle().copy(color = MaterialTheme.colorScheme.primary),
        textAlign = TextAlign.Center
    )
}

/** A screen over a full-size picture, its content scrolling with scrollState. */
@Composable
fun BackgroundScreen(imageRes: Int, scrollState: ScrollState, content: @Composable () -> Unit) {
    // The image fills the box and is cropped to cover it, and the column is drawn over it; only
    // the column scrolls, so the picture stays still behind the content.
    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(id = imageRes),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState)) {
            content()
        }
    }
}

/**
 * The request state of a welcome screen's view model: a progress bar while loading, and the
 * error message in a dialog until it is closed.
 */
@Composable
fun LoginStateObserver(viewModel: BaseViewModel) {
    // The flow's value is cast to BaseUiState, so the view model's uiStateFlow has to carry that
    // type or the cast throws.
    val state = viewModel.uiStateFlow.collectAsState().value as BaseUiState
    if (state.isLoading) {
        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
    }
    // With no error the function returns here, after the progress bar. The dialog leaves the
    // composition only once the view model's state holds no message, which dismiss and OK both
    // request through setErrorMessage(null).
    val message = state.errorMessage ?: return
    AlertDialog(
        onDismissRequest = { viewModel.setErrorMessage(null) },
        confirmButton = {
            TextButton(onClick = { viewModel.setErrorMessage(null) }) { Text(stringResource(R.string.ok)) }
        },
        title = { Text(stringResource(R.string.dialog_error_title)) },
        text = { Text(message) }
    )
}

/** Closes the activity that context belongs to. */
fun finishActivity(context: Context) {
    // Does nothing when no activity is found in the context chain.
    findActivity(context)?.finish()
}

private fun hideKeyboard(context: Context) {
    // Returns early when nothing in the activity has focus, because the window token to hide from
    // comes from the focused view.
    val view = findActivity(context)?.currentFocus ?: return
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Unwraps ContextWrapper layers through baseContext until an Activity turns up; a chain that
 * reaches a context that is not a wrapper without meeting an activity gives null.
 */
internal fun findActivity(context: Context): Activity? {
    var current: Context? = context
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}
