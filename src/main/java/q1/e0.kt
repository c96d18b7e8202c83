// Maps names to the library API: q1.e0 is compose ui's ContentDrawScope; its lowered members take
// inline-class values in packed form.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package q1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Offsets arrive as packed Long values, and stroke cap and blend mode as raw Ints. The functions
 * below wrap them back into Offset, StrokeCap and BlendMode before calling the real draw methods.
 */
typealias e0 = ContentDrawScope

/** drawContent() */
fun e0.a() = drawContent()

/** drawLine(brush, start, end, strokeWidth, cap, alpha = alpha, colorFilter = colorFilter, blendMode = blendMode). */
fun e0.e(brush: Brush, start: Long, end: Long, strokeWidth: Float, cap: Int, alpha: Float, colorFilter: ColorFilter?, blendMode: Int) =
    drawLine(brush, Offset(start), Offset(end), strokeWidth, StrokeCap(cap), alpha = alpha, colorFilter = colorFilter, blendMode = BlendMode(blendMode))
