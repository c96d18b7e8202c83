// Maps the name painter.BitmapPainter to the real library API: compose ui-graphics' BitmapPainter.
package painter

/**
 * Only a new name for BitmapPainter.
 */
typealias BitmapPainter = androidx.compose.ui.graphics.painter.BitmapPainter
