package app.drawing;

import androidx.compose.ui.graphics.vector.VectorKt;

/** The vector defaults the drawing copies read (as GroupParams reads the default fill type). */
public final class Defaults
{
    /**
     * Read once at class load; every later read sees that same fill type.
     */
    public static final int INIT = VectorKt.getDefaultFillType();

    private Defaults() {
    }
}
