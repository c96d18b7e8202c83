/*
 * Plain mutable holder with no behavior: an image, a canvas, a reusable CanvasDrawScope, and a
 * timestamp and counter that start at zero.
 */
package app.drawing;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;

public final class DrawState
{
    public ImageBitmap fill;
    public long lastUpdate = 0;
    public Canvas stroke;
    public int count = 0;
    public final CanvasDrawScope cache = new CanvasDrawScope();

    public DrawState() {
    }
}
