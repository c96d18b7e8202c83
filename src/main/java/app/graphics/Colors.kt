// Compose ui's Color in its packed form (long), for Java callers.
package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/**
 * toULong and toLong only reinterpret the 64 bits, so a colour survives the round trip through a
 * Java long exactly, whatever its sign.
 */
object Colors {
    /** Color.Unspecified. */
    @JvmField
    val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    /** Color.red. */
    @JvmStatic
    fun red(color: Long): Float = Color(color.toULong()).red

    /** Color.green. */
    @JvmStatic
    fun green(color: Long): Float = Color(color.toULong()).green

    /** Color.blue. */
    @JvmStatic
    fun blue(color: Long): Float = Color(color.toULong()).blue

    /** SolidColor.value: the brush's colour. */
    @JvmStatic
    fun valueOf(brush: SolidColor): Long = brush.value.value.toLong()
}
