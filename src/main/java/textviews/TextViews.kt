/*
 * Wrappers for lowered callers: closeButton passes every argument straight to
 * buttons.Buttons.dismissButton, and annotatedText draws a material3 Text with the given modifier
 * and style.
 */
package textviews

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object TextViews {
    /** The ✕ that closes a card. */
    @JvmStatic
    fun closeButton(modifier: Modifier?, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        buttons.Buttons.dismissButton(modifier, onClick, composer, changed, defaults)

    /** Text(annotated text, modifier, style). */
    @JvmStatic
    fun annotatedText(text: androidx.compose.ui.text.AnnotatedString, modifier: Modifier, style: androidx.compose.ui.text.TextStyle, composer: Composer, changed: Int, defaults: Int) {
        // Invoked in the caller's composer with a changed mask of 0, so this method's own changed
        // and defaults go unused.
        val block: @androidx.compose.runtime.Composable () -> Unit = { androidx.compose.material3.Text(text, modifier, style = style) }
        (block as androidx.compose.runtime.internal.ComposableLambda).invoke(composer, 0)
    }
}
