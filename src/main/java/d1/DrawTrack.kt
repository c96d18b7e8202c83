// Maps names of d1.f_2 (compose ui's DrawScope) to the library API: center (U), drawPoints (F)
// and the slider track's drawLine (h0), with inline-class values in packed form.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package d1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

/** DrawScope.center, packed. */
fun DrawScope.U(): Long = center.packedValue

/** drawPoints(points, PointMode.Points, color, strokeWidth, cap, alpha = alpha, colorFilter, blendMode). */
fun DrawScope.F(points: List<Offset>, color: Long, strokeWidth: Float, cap: Int, alpha: Float, colorFilter: ColorFilter?, blendMode: Int) =
    drawPoints(points, PointMode.Points, Color(color.toULong()), strokeWidth, StrokeCap(cap), null, alpha, colorFilter, BlendMode(blendMode))

/** drawLine(color, start, end, strokeWidth, StrokeCap.Round), as material3's slider track draws it. */
fun DrawScope.Companion.h0(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float) =
    scope.drawLine(Color(color.toULong()), Offset(start), Offset(end), strokeWidth, StrokeCap.Round)
