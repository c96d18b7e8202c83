/*
 * Base for drawing-tree nodes: subclasses implement draw, and invalidate passes this node to the
 * invalidator callback.
 */
package app.drawing;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function1;

public abstract class DrawNode
{
    public Function1 invalidator;

    public void setInvalidator(Function1 invalidator) {
        this.invalidator = invalidator;
    }

    public final void invalidate() 
    {
        // Uses the getter so an override, as in VGroup, picks the callback; a null callback makes
        // this a no-op.
        Function1 invalidator = this.getInvalidator();
        if (invalidator != null)
            invalidator.invoke(this);
    }

    public Function1 getInvalidator() 
    {
        return this.invalidator;
    }

    public abstract void draw(DrawScope drawScope);

}
