/*
 * A group node in the drawing tree that transforms, clips and draws its children. draw rebuilds a
 * cached matrix while dirty is set and a clip path while needsUpdate is set. It then applies both
 * inside a canvas save and restore while each child draws in list order. insert places a child,
 * wires it to this group's invalidateListener and runs trackChild. trackChild keeps tint as the
 * one RGB colour all solid paints share and clears clipValid once they differ.
 */
package app.drawing;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import app.functions.UnaryFunction;
import app.graphics.Colors;
import app.graphics.Matrix;
import app.lambdas.InvalidateFunction;
import app.launcher.ActivityLauncher;

import java.util.ArrayList;
import java.util.List;

public final class VGroup extends DrawNode
{
    public float rotation;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translationX;
    public float translationY;
    public float pivotX;
    public float pivotY;
    public String name = "";
    /**
     * Allocated on first draw and reset in place afterwards; while it is null, draw concatenates
     * nothing.
     */
    public float[] matrix;
    /**
     * Both start true so the first draw builds matrix and clip; draw clears each after rebuilding.
     */
    public boolean dirty = true;
    public boolean needsUpdate = true;

    /**
     * tint holds the shared colour while clipValid holds, or UNSPECIFIED before any colour is seen
     * or after a mismatch.
     */
    public boolean clipValid = true;
    public long tint = Colors.UNSPECIFIED;

    /**
     * Handed to each inserted child as its invalidator.
     */
    public final InvalidateFunction invalidateListener;
    public final ArrayList children;
    public List clipPathData;
    public Path clipPath;
    public Function1 onInvalidate;
 
    public VGroup() 
    {
        int init = Defaults.INIT;
        this.children = new ArrayList();
        this.clipPathData = EmptyList.INSTANCE;
        this.invalidateListener = new InvalidateFunction(this, 26);
    }

    @Override
    public final void draw(DrawScope drawScope)
    {
        if (dirty)
        {
            float[] localMatrix = matrix;
            if (localMatrix == null) {
                localMatrix = Matrix.create();
                matrix = localMatrix;
            } else {
                Matrix.reset(localMatrix);
            }

            // Rotation and scale sit between a translate by translation plus pivot and a final
            // translate by the negative pivot, so they act about the pivot.
            float offsetX = translationX + pivotX;
            float offsetY = translationY + pivotY;
            Matrix.translate(localMatrix, offsetX, offsetY);
            // Degrees become radians, and the first two columns are then mixed by cos and sin. At
            // 90 degrees cos is about 0 and sin is 1, so the new first column is the old second
            // and the new second is the negated old first.
            double toRadians = (double) rotation * Math.PI / 180.0;
            float cos = (float) Math.cos(toRadians);
            float sin = (float) Math.sin(toRadians);
            float m0 = localMatrix[0];
            float m4 = localMatrix[4];
            float r0 = (sin * m4) + (cos * m0);
            float r4 = (cos * m4) + (m0 * (-sin));
            float m1 = localMatrix[1];
            float m5 = localMatrix[5];
            float r1 = (sin * m5) + (cos * m1);
            float r5 = (cos * m5) + (m1 * (-sin));
            float m2 = localMatrix[2];
            float m6 = localMatrix[6];
            float r2 = (sin * m6) + (cos * m2);
            float r6 = (cos * m6) + (m2 * (-sin));
            float m3 = localMatrix[3];
            float m7 = localMatrix[7];
            float r3 = (sin * m7) + (cos * m3);
            float r7 = (cos * m7) + (m3 * (-sin));
            localMatrix[0] = r0;
            localMatrix[1] = r1;
            localMatrix[2] = r2;
            localMatrix[3] = r3;
            localMatrix[4] = r4;
            localMatrix[5] = r5;
            localMatrix[6] = r6;
            localMatrix[7] = r7;
            localMatrix[0] = r0 * scaleX;
            localMatrix[1] = r1 * scaleX;
            localMatrix[2] = r2 * scaleX;
            localMatrix[3] = r3 * scaleX;
            localMatrix[4] = r4 * scaleY;
            localMatrix[5] = r5 * scaleY;
            localMatrix[6] = r6 * scaleY;
            localMatrix[7] = r7 * scaleY;
            localMatrix[8] *= 1.0f;
            localMatrix[9] *= 1.0f;
            localMatrix[10] *= 1.0f;
            localMatrix[11] *= 1.0f;
            Matrix.translate(localMatrix, -pivotX, -pivotY);
            dirty = false;
        }
        if (needsUpdate)
        {
            // With no clip data nothing is built, yet the flag is still cleared.
            if (!clipPathData.isEmpty()) {
                Path localClip = clipPath;
                if (localClip == null) {
                    localClip = androidx.compose.ui.graphics.a_2.g();
                    clipPath = localClip;
                }
                ActivityLauncher.applyTo(clipPathData, localClip);
            }
            needsUpdate = false;
        }

        DrawContext drawContext = drawScope.getDrawContext();
        // Size is read before children draw and set back after restore, so the caller keeps it.
        long drawSize = DrawTransforms.size(drawContext);
        // Paired with the restore below so matrix and clip reach only this group's children.
        drawContext.getCanvas().save();
        float[] localMatrix2 = matrix;
        DrawTransform transform = drawContext.getTransform();
        if (localMatrix2 != null) {
            DrawTransforms.concat(transform, localMatrix2);
        }

        Path localClip = clipPath;

        if (!clipPathData.isEmpty() && localClip != null) {
            DrawTransforms.clipPath(transform, localClip, 1);
        }


        int childCount = this.children.size();
        for (int i = 0; i < childCount; i++) 
        {
            DrawNode child = (DrawNode) children.get(i);
            child.draw(drawScope);
        }
        drawContext.getCanvas().restore();
        DrawTransforms.setSize(drawContext, drawSize);
    }

    /**
     * An index within the list replaces that child; any larger one appends, so with two children
     * insert(5, x) puts x at index 2.
     */
    public final void insert(int index, DrawNode child) 
    {
        ArrayList list = this.children;
        if (index < list.size()) {
            list.set(index, child);
        } else {
            list.add(child);
        }
        trackChild(child);
        child.setInvalidator(this.invalidateListener);
        invalidate();
    }

    /**
     * A no-op once clipValid is false, or when the colour is UNSPECIFIED. The first colour becomes
     * tint; a later one differing in red, green or blue clears clipValid and tint. Alpha is not
     * compared, so the same colour at a different alpha stays valid.
     */
    public final void checkTint(long color) 
    {
        if (!clipValid) {
            return;
        }
        long unspecified = Colors.UNSPECIFIED;

        if (color != unspecified) 
        {
            long thisTint = tint;

            if (thisTint == unspecified)
            {
                tint = color;
            } 
            else 
            {
                int init = Defaults.INIT;
                if (Colors.red(thisTint) != Colors.red(color)
                        || Colors.green(thisTint) != Colors.green(color)
                        || Colors.blue(thisTint) != Colors.blue(color)) {
                    clipValid = false;
                    tint = unspecified;
                }
            }
        }
    }

    /**
     * Only PathNode and VGroup children count. A null fill or stroke is skipped, a SolidColor is
     * checked by its colour, and any other Brush clears clipValid.
     */
    public final void trackChild(DrawNode drawNode) 
    {
        if (drawNode instanceof PathNode)
        {
            PathNode p = (PathNode) drawNode;
            Brush fill = p.fill;
            if (clipValid && fill != null) {
                if (fill instanceof SolidColor) {
                    checkTint(Colors.valueOf((SolidColor) fill));
                } else {
                    clipValid = false;
                    tint = Colors.UNSPECIFIED;
                }
            }

            Brush stroke = p.stroke;
            if (clipValid && stroke != null) {
                if (stroke instanceof SolidColor) {
                    checkTint(Colors.valueOf((SolidColor) stroke));
                } else {
                    clipValid = false;
                    tint = Colors.UNSPECIFIED;
                }
            }
        } 
        else if (drawNode instanceof VGroup) 
        {
            // An invalid child or group invalidates this one; otherwise the child's tint is
            // checked, and an UNSPECIFIED tint is ignored.
            VGroup vg = (VGroup) drawNode;
            if (vg.clipValid && clipValid) {
                checkTint(vg.tint);
            } else {
                clipValid = false;
                tint = Colors.UNSPECIFIED;
            }
        }
    }

    @Override
    public final String toString() 
    {
        // A group g with child c yields 'VGroup: g', a tab, c's text and a newline, with no
        // newline after the name.
        StringBuilder sb = new StringBuilder();
        sb.append("VGroup: ").append(name);
        ArrayList arrayList = this.children;

        int size = arrayList.size();
        for (int i = 0; i < size; i++)
        {
            DrawNode element = (DrawNode) arrayList.get(i);
            sb.append("\t").append(element.toString()).append("\n");
        }

        return sb.toString();
    }

    /**
     * The callback lives in onInvalidate, not the inherited field; DrawNode.invalidate reads it
     * through this getter.
     */
    @Override
    public final Function1 getInvalidator() 
    {
        return this.onInvalidate;
    }

    @Override
    public final void setInvalidator(Function1 invalidateFunction)
    {
        this.onInvalidate = invalidateFunction;
    }
}
