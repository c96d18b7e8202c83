// The DrawContext and DrawTransform members that VGroup (Java) can't name (inline-class values), in packed form.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.drawing

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawTransform

/**
 * Java can't pass inline-class values, so sizes travel in their packed long form and matrices as
 * float arrays. clipPath treats any op other than 0 as Intersect, not only 1.
 */
object DrawTransforms {
    /** DrawContext.size, packed. */
    @JvmStatic
    fun size(context: DrawContext): Long = context.size.packedValue

    /** DrawContext.size = size (packed). */
    @JvmStatic
    fun setSize(context: DrawContext, size: Long) {
        // size must be packed as size() returns it: width and height as two floats in one long.
        context.size = Size(size)
    }

    /** DrawTransform.transform(matrix): concatenates the matrix onto the canvas. */
    @JvmStatic
    fun concat(transform: DrawTransform, matrix: FloatArray) = transform.transform(Matrix(matrix))

    /** DrawTransform.clipPath(path, op): op 0 is ClipOp.Difference, 1 ClipOp.Intersect. */
    @JvmStatic
    fun clipPath(transform: DrawTransform, path: Path, op: Int) =
        transform.clipPath(path, if (op == 0) ClipOp.Difference else ClipOp.Intersect)
}
