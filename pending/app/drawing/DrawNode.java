package app.drawing;

import app.draw.DrawScope;
import app.functions.UnaryFunction;
import app.lambdas.InvalidateFunction;

/**
 * invalidate passes this node to whatever getInvalidator returns and does nothing when that is
 * null.
 */
public abstract class DrawNode
{
    public UnaryFunction invalidator;

    public void setInvalidator(InvalidateFunction invalidator) {
        this.invalidator = invalidator;
    }

    public final void invalidate() 
    {
        UnaryFunction invalidator = this.getInvalidator();
        if (invalidator != null)
            invalidator.invoke(this);
    }

    /**
     * Subclasses may keep the invalidator in their own field, as VGroup does, so always read it
     * through this getter.
     */
    public UnaryFunction getInvalidator() 
    {
        return this.invalidator;
    }

    public abstract void draw(DrawScope drawScope);

}
