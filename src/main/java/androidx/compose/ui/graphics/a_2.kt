// Maps names of androidx.compose.ui.graphics.a_2 to the real library API, one member at a time.
package androidx.compose.ui.graphics

/**
 * b reads alpha from the top byte, so 0xFF000000 is opaque black.
 */
object a_2 {
    /** Path(): a new empty path. */
    @JvmStatic
    fun g(): Path = Path()

    /** Color(argb), the colour of a packed ARGB Int. */
    @JvmStatic
    fun b(argb: Int): Color = Color(argb)
}
