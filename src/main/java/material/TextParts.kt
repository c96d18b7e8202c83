// Maps names to the real library API: material.Texts/TextFields/TextFieldDefaults are material3 Text and
// OutlinedTextField in lowered form.
@file:Suppress("UNCHECKED_CAST")

package material

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * Runs a composable block on a composer handed in by lowered callers: the lambda is cast to
 * ComposableLambda and invoked with changed flags 0, and all the objects below draw through it.
 */
private fun composeIn(composer: Composer, block: @Composable () -> Unit) = (block as ComposableLambda).invoke(composer, 0)

object Texts {
    /** Text(text, modifier, textAlign = align, style = style); the other arguments are at their defaults. */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, decoration: Any?, align: TextAlign, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, onTextLayout: Any?, style: TextStyle, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composeIn(composer) { Text(text, modifier, textAlign = align, style = style) }
}

object TextFieldDefaults {
    /** The field's colours: its text colour, focused and not. */
    @JvmStatic
    fun colors(text: Color, unfocusedText: Color, composer: Composer, changed: Int): TextFieldColors {
        var colors: TextFieldColors? = null
        // OutlinedTextFieldDefaults.colors is composable, so it has to run inside the block and
        // hands its result out through the captured variable.
        composeIn(composer) { colors = OutlinedTextFieldDefaults.colors(focusedTextColor = text, unfocusedTextColor = unfocusedText) }
        // composeIn invokes the block before it returns, so colors is assigned by this point; the
        // !! turns a block that never assigned it into a NullPointerException.
        return colors!!
    }
}

object TextFields {
    /** OutlinedTextField with its value, change callback, modifier, placeholder, keyboard, line limit, shape and colours. */
    @JvmStatic
    fun textField(
        value: String, onValueChange: Function1<*, *>, modifier: Modifier, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?, isError: Boolean,
        visualTransformation: Any?, keyboardOptions: KeyboardOptions, keyboardActions: Any?, singleLine: Boolean, maxLines: Int,
        interactionSource: Any?, shape: Shape, colors: TextFieldColors, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composeIn(composer) {
        // The untyped onValueChange is wrapped in a String callback that casts it and drops its
        // result, so a callback expecting another parameter type fails with ClassCastException
        // when it is called; placeholder is cast to a nullable composable lambda, null meaning no
        // placeholder, and the parameters not passed keep OutlinedTextField's defaults.
        OutlinedTextField(
            value = value,
            onValueChange = { (onValueChange as (String) -> Any?).invoke(it) },
            modifier = modifier,
            placeholder = placeholder as (@Composable () -> Unit)?,
            keyboardOptions = keyboardOptions,
            singleLine = singleLine,
            maxLines = maxLines,
            shape = shape,
            colors = colors,
        )
    }
}

/**
 * Takes the same lowered Text signature and forwards every argument unchanged to Texts.text;
 * because modifier and alignment are non-null here, the call resolves to the member above rather
 * than the nullable extension in this package.
 */
object TextComponents {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, decoration: Any?, align: TextAlign, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, onTextLayout: Any?, style: TextStyle, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = Texts.text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, align, lineHeight, overflow,
        softWrap, maxLines, onTextLayout, style, composer, changed, changed1, defaults,
    )
}
