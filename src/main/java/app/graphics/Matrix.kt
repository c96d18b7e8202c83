// Compose ui's graphics Matrix, whose members Java callers can't name (inline class), given here over its values
// array.
package app.graphics

/**
 * The arrays hold a 4x4 matrix as 16 floats, the shape create() returns.
 */
object Matrix {
    /** Matrix(): the identity, its values. */
    @JvmStatic
    fun create(): FloatArray = androidx.compose.ui.graphics.Matrix().values

    /** Matrix.reset(): back to the identity. */
    @JvmStatic
    fun reset(values: FloatArray) = androidx.compose.ui.graphics.Matrix(values).reset()

    /** Matrix.translate(x, y). */
    @JvmStatic
    fun translate(values: FloatArray, x: Float, y: Float) = androidx.compose.ui.graphics.Matrix(values).translate(x, y)
}
