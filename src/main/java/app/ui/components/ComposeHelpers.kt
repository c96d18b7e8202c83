// composableLambda (buttons.ComposeFunctions) and the material3 Button, in lowered form.
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import runtime.composeIn

object ComposeHelpers {
    /**
     * Passes composer, key and block unchanged to buttons.ComposeFunctions.composableLambda and
     * returns its result.
     */
    @JvmStatic
    fun composableContent(composer: Composer, key: Int, block: Any) = buttons.ComposeFunctions.composableLambda(composer, key, block)

    /** The material3 Button; a parameter whose bit (1 shl its index) is set in defaults takes Button's default. */
    @JvmStatic
    fun actionButton(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: @Composable RowScope.() -> Unit, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int,
    ) = composeIn(composer) {
        // Only two bits of defaults are read: 4 (enabled, index 2) and 32 (elevation, index 5).
        // Any other parameter that is null falls back to Button's own default instead, and border
        // and interactionSource go through as given. For example, defaults = 36 gives enabled =
        // true and ButtonDefaults.buttonElevation(), whatever values were passed.
        Button(
            onClick, modifier ?: Modifier, if (defaults and 4 != 0) true else enabled,
            shape ?: ButtonDefaults.shape, colors ?: ButtonDefaults.buttonColors(),
            if (defaults and 32 != 0) ButtonDefaults.buttonElevation() else elevation, border,
            contentPadding ?: ButtonDefaults.ContentPadding, interactionSource, content,
        )
    }
}
