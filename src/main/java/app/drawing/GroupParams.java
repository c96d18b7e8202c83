/*
 * Immutable bundle of a vector group's name, transform values and clip path data; its constructor
 * takes a bitmask that swaps chosen arguments for defaults.
 */
package app.drawing;

import androidx.compose.ui.graphics.vector.VectorKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

/**
 * Encapsulates the parameters of a vector group.
 *
 */
public final class 
GroupParams
{
    public final String name;
    public final float rotation;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final List clipPathData;
    public final List children;

    /**
     * Each set bit in mask discards its argument: 1 makes name empty; 2 rotation, 4 pivotX, 8
     * pivotY, 64 translationX and 128 translationY become 0; 16 scaleX and 32 scaleY become 1; 256
     * replaces clipPathData with an empty list.
     */
    public GroupParams(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, List clipPathData, int mask) 
    {
        List list;
        String name2 = (mask & 1) != 0 ? "" : name;
        float rotation2 = (mask & 2) != 0 ? 0.0f : rotation;
        float pivotX2 = (mask & 4) != 0 ? 0.0f : pivotX;
        float pivotY2 = (mask & 8) != 0 ? 0.0f : pivotY;
        // For example mask 48 sets both scales to 1 whatever values were passed, while mask 0
        // keeps every argument as given.
        float scaleX2 = (mask & 16) != 0 ? 1.0f : scaleX;
        float scaleY2 = (mask & 32) != 0 ? 1.0f : scaleY;
        float translationX2 = (mask & 64) != 0 ? 0.0f : translationX;
        float translationY2 = (mask & 128) != 0 ? 0.0f : translationY;

        if ((mask & 256) != 0) 
        {
            int init = VectorKt.getDefaultFillType();
            list = EmptyList.INSTANCE;
        } 
        else 
        {
            list = clipPathData;
        }
        
        ArrayList childList = (mask & 512) != 0 ? new ArrayList() : null;
        this.name = name2;
        this.rotation = rotation2;
        this.pivotX = pivotX2;
        this.pivotY = pivotY2;
        this.scaleX = scaleX2;
        this.scaleY = scaleY2;
        this.translationX = translationX2;
        this.translationY = translationY2;
        this.clipPathData = list;
        this.children = childList;
    }
}
