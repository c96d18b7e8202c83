package app.drawing;

import app.draw.DrawCache;
import app.graphics.ImageBuffer;
import app.graphics.Stroke;

/**
 * Mutable per-drawing holder. count and lastUpdate start at 0, and each instance owns its own
 * cache.
 */
public final class DrawState
{
    public ImageBuffer fill;
    public long lastUpdate = 0;
    public Stroke stroke;
    public int count = 0;
    public final DrawCache cache = new DrawCache();

    public DrawState() {
    }
}
