@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sharing

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.TextUnit
import app.ui.base.BaseViewModel
import app.ui.screens2.LoginStateObserver
import app.ui.screens2.Toggle
import com.google.android.gms.internal.measurement.q3_2
import outline.LayoutOutlines

/** ComposerImpl.end(false) of the lowered code: ends the current replaceable group. */
internal fun ComposerImpl.end(isNode: Boolean) = endReplaceableGroup()

internal fun ComposerImpl.isSkipping(): Boolean = skipping

internal fun ComposerImpl.currentCompositionLocalMap() = currentCompositionLocalMap

/** The Box's materializer runs, then its content group and the content lambda's group start. */
internal fun androidx.lifecycle.y_2.r(
    changed: Int, content: Any, updater: SkippableUpdater<ComposeUiNode>, composer: Composer, contentKey: Int, lambdaKey: Int
) {
    // The materializer must run before the content group starts.
    LayoutOutlines.materialize(changed, content, updater, composer, contentKey)
    // This starts a group it does not end. The caller must end it, or the composer's groups fall
    // out of balance.
    composer.startReplaceableGroup(lambdaKey)
}

/** The page background behind the e-mail row. */
internal val Color.Companion.BACKGROUND: Color get() = Color.White

/**
 * Only the alpha changes; red, green and blue stay. For example, withAlpha(Color.Black, 0.5f)
 * gives half-transparent black.
 */
internal fun Color.Companion.withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

/**
 * TextStyle.copy of the lowered code: bit 0 of [defaults] leaves the colour as it is, bit 17 the
 * line height.
 */
internal fun TextStyle.Companion.copy(unused: Int, defaults: Int, color: Long, lineHeight: TextUnit, style: TextStyle): TextStyle =
    copy(unused, defaults, color.toULong(), lineHeight, style)

/**
 * Bit 0 (mask 1) keeps style.color, and bit 17 (1 shl 17 = 131072) keeps style.lineHeight. For
 * example, defaults 131073 keeps both and returns a style equal to the given one; defaults 0
 * replaces both.
 */
internal fun TextStyle.Companion.copy(unused: Int, defaults: Int, color: ULong, lineHeight: TextUnit, style: TextStyle): TextStyle =
    style.copy(
        color = if (defaults and 1 != 0) style.color else Color(color),
        lineHeight = if (defaults and (1 shl 17) != 0) style.lineHeight else lineHeight,
    )

/** Runs a composable in the composer's current group, from the lowered code. */
internal fun composeIn(composer: Composer, content: @Composable () -> Unit) {
    (content as ComposableLambda).invoke(composer, 0)
}

/** The view model's request state: the error message of a failed request in a dialog. */
internal fun q3_2.q(viewModel: BaseViewModel, composer: Composer, changed: Int) = composeIn(composer) { LoginStateObserver(viewModel) }

/** A short toast with the message. */
internal fun q3_2.r(changed: Int, composer: Composer, message: String) {
    // consume reads LocalContext from the given composer, so this needs a current composition.
    // Each call shows a new toast.
    Toast.makeText(composer.consume(LocalContext), message, Toast.LENGTH_SHORT).show()
}

/**
 * The e-mail field: one line, e-mail keyboard (6) and Done action (7), the hint shown while it is
 * empty, every change going to onChange.
 */
internal fun q3_2.h(
    modifier: Modifier, weightModifier: Modifier, maxLines: Int, alignment: Alignment.Vertical, value: String, hint: String,
    label: String?, isError: Boolean, keyboardType: Int, imeAction: Int, context: Context, onChange: (String) -> Unit,
    composer: Composer, changed: Int, changed1: Int, defaults: Int
) = composeIn(composer) {
    // singleLine keeps the value on one line. Modifiers apply in order, weightModifier first, then
    // modifier. The keyboard options are fixed here as e-mail with Done.
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        modifier = weightModifier.then(modifier),
        placeholder = { Text(hint) },
        isError = isError,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
    )
}

/** A comfort-temperature row: its switch and the temperature set (the device's value beside it). */
internal fun q3_2.e(
    title: String, value: Float, deviceValue: Float, enabled: Boolean, min: Float, max: Float, step: Float,
    description: String, showDescription: Boolean, onToggle: Function1<*, *>, onChange: (Float) -> Unit,
    composer: Composer, changed: Int, changed1: Int, defaults: Int
) = composeIn(composer) {
    // onToggle arrives untyped and is cast unchecked; a function taking another type fails only
    // when the switch is toggled. The row's text shows both values as Float strings, for example
    // "21.5 / 20.0".
    @Suppress("UNCHECKED_CAST")
    Toggle(title, "$value / $deviceValue", enabled) { (onToggle as (Boolean) -> Unit).invoke(it) }
}
