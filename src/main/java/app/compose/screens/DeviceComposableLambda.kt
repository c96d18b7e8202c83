/*
 * Packs the arguments for one of several composable calls into a single two-argument function
 * object, so that a composer and an int passed in later run that call. Each public constructor
 * writes its parameters into the slots arg0 to arg4 in a fixed order and sets caseIndex. render
 * reads caseIndex and casts the slots back into the order the target call expects. invoke unpacks
 * its two arguments and hands them to render. Indices 0, 4 and 5 are reachable only through the
 * general constructor, which takes the index explicitly.
 */
package app.compose.screens

import com.google.android.gms.internal.measurement.v3_2
import h4.h0_2
import androidx.compose.animation.core.FiniteAnimationSpec
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.ui.MqttSharedViewModel
import com.google.android.gms.internal.measurement.l
import gb.C
import h4.b
import t5.g
import t5.n

/**
 * The slots are untyped, so each constructor and its matching render branch must agree on slot
 * order. A slot holding a value of the wrong type makes render throw ClassCastException.
 */
class DeviceComposableLambda private constructor(
    val caseIndex: Int,
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Function<*>?,
    val flags: Int,
    val flags2: Int
) : kotlin.jvm.internal.Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    // Calls the composable chosen by caseIndex with the captured arguments.
    fun render(composer: j0.k_2, changed: Int) {
        // Branches 0 to 5 except 2 pass flags or 1 through p4.f_2.s0, while branch 2 passes it
        // directly; for flags = 4 that value is 5, and for flags = 5 it stays 5. Any other
        // caseIndex, including 6, takes the last branch, which passes flags unchanged as its first
        // argument and applies or 1 to flags2 instead.
        when (caseIndex) {
            0 -> kotlin.jvm.internal.i_2.c(
                arg0 as r.p1_2,
                arg1 as v0.m_2,
                arg2 as FiniteAnimationSpec<Float>,
                arg4 as Function1<*, *>,
                arg3 as Function3<*, *, *, *>,
                composer,
                p4.f_2.s0(flags or 1),
                flags2
            )

            // The index-1 constructor stores callback in arg4 and callback2 in arg0, so this order
            // restores callback, modifier, callback2, callback3, callback4.
            1 -> h0_2.b(
                arg4 as Function1<*, *>,
                arg1 as v0.m_2,
                arg0 as Function1<*, *>,
                arg2 as Function1<*, *>,
                arg3 as Function1<*, *>,
                composer,
                p4.f_2.s0(flags or 1),
                flags2
            )

            // This restores the index-2 constructor's order: controller, text, modifier, text2,
            // callback.
            2 -> i6.g_2.i(
                arg0 as r3.z_2,
                arg2 as String,
                arg1 as v0.m_2,
                arg3 as String,
                arg4 as Function1<*, *>,
                composer,
                flags or 1,
                flags2
            )

            // Here arg4, arg2 and arg3 hold callback, callback2 and callback3 from the index-3
            // constructor, in that order.
            3 -> t5.b_2.g(
                arg0 as DeviceNX1Item,
                arg1 as r3.o_2,
                arg4 as Function1<*, *>,
                arg2 as Function1<*, *>,
                arg3 as Function1<*, *>,
                composer,
                p4.f_2.s0(flags or 1),
                flags2
            )

            4 -> t5.b_2.n(
                arg0 as String,
                arg1 as String,
                arg2 as String,
                arg4 as Function0<*>,
                arg3 as Function0<*>,
                composer,
                p4.f_2.s0(flags or 1),
                flags2
            )

            5 -> gb.x_2.C(
                arg0 as DeviceNX1Item,
                arg1 as r3.o_2,
                arg2 as Int?,
                arg4 as Function1<*, *>,
                arg3 as Function4<*, *, *, *, *>,
                composer,
                p4.f_2.s0(flags or 1),
                flags2
            )

            else -> v3_2.l(
                flags,
                arg0 as Float?,
                arg1 as DeviceNX1Item,
                arg2 as MqttSharedViewModel,
                arg3 as String,
                arg4 as Function1<*, *>,
                composer,
                p4.f_2.s0(flags2 or 1)
            )
        }
    }

    /**
     * Every branch does the same thing. p1 must be a j0.k_2 and p2 a Number, or the cast throws; a
     * p2 of 3L arrives at render as 3.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (caseIndex) {
            0 -> render(p1 as j0.k_2, (p2 as Number).toInt())
            1 -> render(p1 as j0.k_2, (p2 as Number).toInt())
            2 -> render(p1 as j0.k_2, (p2 as Number).toInt())
            3 -> render(p1 as j0.k_2, (p2 as Number).toInt())
            4 -> render(p1 as j0.k_2, (p2 as Number).toInt())
            5 -> render(p1 as j0.k_2, (p2 as Number).toInt())
            else -> render(p1 as j0.k_2, (p2 as Number).toInt())
        }
    }

    constructor(
        controller: r3.z_2,
        text: String,
        modifier: v0.m_2,
        text2: String,
        callback: Function1<*, *>,
        flags: Int,
        flags2: Int
    ) : this(
        2,
        controller,
        modifier,
        text,
        text2,
        callback,
        flags,
        flags2
    )

    /**
     * callback2 lands in arg4 and callback in arg3, so for index 0 render passes callback2 before
     * callback.
     */
    constructor(
        value0: Any?,
        value1: Any?,
        value2: Any?,
        callback: Function<*>?,
        callback2: Function<*>?,
        flags: Int,
        flags2: Int,
        caseIndex: Int
    ) : this(
        caseIndex,
        value0, value1, value2, callback2, callback, flags, flags2
    )

    constructor(
        item: DeviceNX1Item,
        navigator: r3.o_2,
        callback: Function1<*, *>,
        callback2: Function1<*, *>,
        callback3: Function1<*, *>,
        flags: Int,
        flags2: Int
    ) : this(
        3,
        item,
        navigator,
        callback2,
        callback3,
        callback,
        flags,
        flags2
    )

    constructor(
        callback: Function1<*, *>,
        modifier: v0.m_2,
        callback2: Function1<*, *>,
        callback3: Function1<*, *>,
        callback4: Function1<*, *>,
        flags: Int,
        flags2: Int
    ) : this(
        1,
        callback2,
        modifier,
        callback3,
        callback4,
        callback,
        flags,
        flags2
    )

    /**
     * Stores caseIndex 6, which only the last render branch handles.
     */
    constructor(
        flags: Int,
        arg0: Float?,
        arg1: DeviceNX1Item,
        arg2: MqttSharedViewModel,
        arg3: String,
        arg4: Function1<*, *>,
        flags2: Int
    ) : this(
        6,
        arg0,
        arg1,
        arg2,
        arg3,
        arg4,
        flags,
        flags2
    )
}
