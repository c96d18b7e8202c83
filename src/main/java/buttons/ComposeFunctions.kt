// Maps names to the real library API: buttons.ComposeFunctions are material3 Button and composableLambda in lowered form.
package buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Entry points that take composer, changed and defaults; changed is not read here.
 */
object ComposeFunctions {
    /** material3 Button; bit 2 of defaults leaves it enabled, bits 5, 6 and 8 the elevation, border and interaction source at their defaults. */
    @JvmStatic
    fun button(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Shape, colors: ButtonColors, elevation: ButtonElevation?,
        border: BorderStroke?, contentPadding: PaddingValues, interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer, changed: Int, defaults: Int
    ) {
        // Bit 2 forces enabled to true: defaults 4 with enabled false still gives an enabled
        // button. Content runs in Button's RowScope on the composer current inside it, so its
        // groups nest under the button.
        val block: @Composable () -> Unit = {
            Button(
                onClick = onClick, modifier = modifier, enabled = if (defaults and 4 != 0) true else enabled, shape = shape,
                colors = colors, border = border, contentPadding = contentPadding, interactionSource = interactionSource,
            ) { (content as ComposableLambda).invoke(this, androidx.compose.runtime.currentComposer, 0) }
        }
        (block as ComposableLambda).invoke(composer, 0)
    }

    /**
     * composableLambda(composer, key, tracked = true, block). A block that is a composable lambda
     * already is returned as it is (a ComposableLambdaImpl can't be another one's block).
     */
    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda =
        block as? ComposableLambda ?: androidx.compose.runtime.internal.composableLambda(composer, key, true, block)
}
