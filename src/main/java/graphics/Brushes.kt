// Maps names to the real library API: graphics.BrushValue/SolidBrush are compose's Brush and SolidColor.
package graphics

typealias BrushValue = androidx.compose.ui.graphics.Brush
typealias SolidBrush = androidx.compose.ui.graphics.SolidColor

/**
 * BACKGROUND and Palette.cardColor both read Colors.cardBackground, so changing that one value
 * recolours both.
 */
object ColorConstants {
    val UNSPECIFIED = androidx.compose.ui.graphics.Color.Unspecified

    /** The review card's background. */
    val BACKGROUND = Colors.cardBackground

    /** White, the add-device steps' page background. */
    val surface = androidx.compose.ui.graphics.Color.White
}
