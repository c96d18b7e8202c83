/*
 * Places one captured placeable inside a placement scope, using the placement call chosen by
 * caseIndex. invoke forwards every call to place.
 */
package app.compose.screens

import com.google.android.gms.internal.measurement.q3_2
import o1.t0_2
import o1.u0_2
import o1.c
import o1.f
import o1.g
import j2.b
import o1.t

class PlacementLambda(
    val placeable: u0_2,
    val caseIndex: Int
) : kotlin.jvm.internal.Lambda<Unit>(1), Function1<t0_2, Unit> {

    fun place(p: t0_2) {
        // Any index above 10, or any negative one, reaches the last branch, which shifts x left by
        // placeable.t.
        when (caseIndex) {
            0 -> p.f(placeable, 0, 0)
            1 -> p.f(placeable, 0, 0)
            2 -> {
                // s packs two ints into one Long: the high 32 bits become x and the low 32 bits y,
                // so (3L shl 32) or 7 places at x = 3, y = 7, mirrored in right-to-left layouts.
                val s = j2.i_2.b
                with(p) { placeable.placeRelative((s shr 32).toInt(), s.toInt()) }
            }

            3 -> p.f(placeable, 0, 0)
            4 -> p.f(placeable, 0, 0)
            5 -> p.f(placeable, 0, 0)
            6 -> p.c(placeable, 0, 0)
            7 -> p.c(placeable, 0, 0)
            8 -> p.f(placeable, 0, 0)
            9 -> p.g(placeable, 0, 0)
            10 -> p.f(placeable, 0, 0)
            else -> p.c(placeable, -(placeable.t), 0)
        }
    }

    override fun invoke(p1: t0_2) {
        when (caseIndex) {
            0 -> place(p1)
            1 -> place(p1)
            2 -> place(p1)
            3 -> place(p1)
            4 -> place(p1)
            5 -> place(p1)
            6 -> place(p1)
            7 -> place(p1)
            8 -> place(p1)
            9 -> place(p1)
            10 -> place(p1)
            else -> place(p1)
        }
    }
}
