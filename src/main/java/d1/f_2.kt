// Maps names to the library API: d1.f_2 is compose ui's DrawScope; its lowered members take and give
// inline-class values in packed form (long). Callers import them (d1.c, d1.y, d1.Z ...).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.unit.dp

/**
 * The functions below take and return offsets and sizes packed into longs: Offset(x) and Size(x)
 * unpack them, packedValue packs them. y converts dp to pixels with the scope's density.
 */
typealias f_2 = DrawScope

/** DrawScope.size, packed. */
fun DrawScope.c(): Long = size.packedValue

/** Dp.toPx() of a dp value. */
fun DrawScope.y(dp: Float): Float = dp.dp.toPx()

/** drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, style = style), the rest defaulted. */
fun DrawScope.Companion.Z(
    scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: DrawStyle,
) = scope.drawArc(Color(color.toULong()), startAngle, sweepAngle, false, Offset(topLeft), Size(size), style = style)
