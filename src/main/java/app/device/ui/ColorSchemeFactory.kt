/*
 * Supplies color palettes as () -> Any factories, each chosen by an integer tag. The companion
 * holds eleven ready instances with tags 0 to 10, and @JvmField exposes them to Java as static
 * fields. Only tag 9, DefaultScheme, yields a value: a new AppColors assembled from main,
 * selection, control, extended and background groups. Every other tag yields Unit, and because the
 * return type is Any, callers must cast the result.
 */
package app.device.ui

import androidx.compose.ui.graphics.Color

class ColorSchemeFactory(private val tag: Int) : () -> Any {
    /**
     * Each call builds a fresh palette object. The Long and Int literals are packed ARGB values
     * passed to Compose's Color constructors.
     */
    override fun invoke(): Any {
        return when (tag) {
            // Only the default scheme builds a palette; the others return Unit.
            9 -> AppColors(
                MainColors(
                    Color(4284114287L),
                    Color(4294967295L),
                    Color(4286495744L),
                    Color(4291559424L),
                    Color(4279392702L),
                    Color(4294967295L),
                    Color(4291219161L),
                    Color(4294940928L)
                ),
                SelectionColors(
                    Color(1297769839),
                    Color(4284114287L),
                    Color(4286495744L)
                ),
                ControlColors(
                    Color(4284114287L),
                    Color(4286495744L),
                    Color(4291559424L),
                    Color(4294967295L),
                    Color(2153407855L)
                ),
                ExtendedColors(
                    Color(4286819113L),
                    Color(4284114287L),
                    Color(16777215),
                    Color(4294967295L),
                    Color(4284310638L),
                    Color(4294940928L),
                    Color(4290043018L),
                    Color(4288269312L),
                    Color(1811912960),
                    Color(4294940928L)
                ),
                BackgroundColors(Color(4294967295L))
            )
            else -> Unit
        }
    }

    /**
     * The instances are shared, but invoking one still creates a new result every time.
     */
    companion object {
        @JvmField
        val LightScheme = ColorSchemeFactory(0)

        @JvmField
        val DarkScheme = ColorSchemeFactory(1)

        @JvmField
        val HighContrastScheme = ColorSchemeFactory(2)

        @JvmField
        val AccentScheme = ColorSchemeFactory(3)

        @JvmField
        val SurfaceScheme = ColorSchemeFactory(4)

        @JvmField
        val ErrorScheme = ColorSchemeFactory(5)

        @JvmField
        val PrimaryScheme = ColorSchemeFactory(6)

        @JvmField
        val SecondaryScheme = ColorSchemeFactory(7)

        @JvmField
        val TertiaryScheme = ColorSchemeFactory(8)

        @JvmField
        val DefaultScheme = ColorSchemeFactory(9)

        @JvmField
        val ExtraScheme = ColorSchemeFactory(10)
    }
}
