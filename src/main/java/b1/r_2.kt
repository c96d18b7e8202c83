// Maps names to the library API: b1.r_2 is androidx.compose.ui.graphics.Color's companion (the colour constants).
package b1

import androidx.compose.ui.graphics.Color

/**
 * Only these two colours and the alpha copy; b changes alpha alone and keeps the other channels.
 */
object r_2 {
    /** Color.Black: the dark cards and their text on light backgrounds. */
    val c: Color = Color.Black

    /** Color.White: the fields and light backgrounds. */
    val f: Color = Color.White

    /** color.copy(alpha = alpha). */
    @JvmStatic
    fun b(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
}
