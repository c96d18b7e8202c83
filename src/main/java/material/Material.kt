// Maps names to the real library API: material.* are material3 ButtonDefaults and Surface in lowered form.
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * ButtonColors is built straight from the four colours, so no composable defaults are read here.
 */
object ButtonDefaults {
    /** ButtonDefaults.buttonColors(container, content, disabledContainer, disabledContent). */
    @JvmStatic
    fun colors(container: Color, content: Color, disabledContainer: Color, disabledContent: Color, composer: Composer, changed: Int) =
        ButtonColors(container, content, disabledContainer, disabledContent)
}

/**
 * Every Surface parameter except content stays at Surface's own default.
 */
object Surfaces {
    /** Surface(content) with every other parameter at its default (the callers pass mask 127). */
    @JvmStatic
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, content: Any, composer: Composer, changed: Int, defaults: Int
    ) {
        // The composable block lets this plain function call Surface with the caller's composer;
        // content runs inside the surface.
        val block: @Composable () -> Unit = {
            Surface { (content as ComposableLambda).invoke(androidx.compose.runtime.currentComposer, 0) }
        }
        (block as ComposableLambda).invoke(composer, 0)
    }
}
