package app.drawing;

import androidx.compose.ui.graphics.Brush;

/**
 * A path among the drawing nodes (compose ui's PathComponent under the app's copy of VNode): VGroup reads its fill
 * and stroke brushes to track a single tint.
 */
public abstract class PathNode extends DrawNode
{
    /**
     * Both brushes stay null until assigned; VGroup reads both to track a single tint.
     */
    public Brush fill;
    public Brush stroke;
}
