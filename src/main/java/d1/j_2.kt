// Maps the name d1.j_2 to the library API: compose ui's drawscope Stroke.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package d1

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

/** Stroke(width, miter, cap, join) with a defaults mask: bits 2, 4, 8 leave miter, cap, join at their defaults. */
fun j_2(width: Float, miter: Float, cap: Int, join: Int, defaults: Int): Stroke = Stroke(
    width = width,
    miter = if (defaults and 2 != 0) Stroke.DefaultMiter else miter,
    cap = if (defaults and 4 != 0) Stroke.DefaultCap else StrokeCap(cap),
    join = if (defaults and 8 != 0) Stroke.DefaultJoin else StrokeJoin(join),
)
