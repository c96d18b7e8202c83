package dialogs

import android.graphics.PathMeasure
import android.os.Looper
import b1.r_2
import d0.z0_2
import h0.m0_2
import h0.s4_2
import h0.y1_2
import j0.e0
import j0.i2_2
import java.util.UUID
import app.functions2.b2_2
import app.functions2.o0_2
import x1.d0_2

class DefaultFactory(private val kind: Int) : () -> Any? {
    /**
     * Each kind returns a fixed default value or builds a new one; kinds above 28 give a new empty
     * LinkedHashMap.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Every call makes a new random identifier, so callers get unique keys.
            0 -> UUID.randomUUID().toString()
            1 -> null
            2 -> null
            3 -> null
            4 -> o0_2.a
            5 -> b2_2()
            6 -> false
            7 -> null
            8 -> null
            9 -> z0_2.b
            10 -> g0.d_2.a
            // The final argument is a bit mask for the defaulted parameters.
            11 -> m0_2.c(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 536870911)
            12 -> r_2(r_2.b)
            13 -> null
            14 -> y1_2()
            15 -> j2.e_2(0)
            16 -> d0_2.d
            17 -> true
            18 -> s4_2(null, 32767)
            // The main looper decides which of the two values is used, so the result can differ
            // outside Android.
            19 -> if (Looper.getMainLooper() != null) e0.t else i2_2.t
            20 -> s0.i_2(LinkedHashMap<Any, Any>())
            21 -> null
            22 -> null
            23 -> b1.i_2(PathMeasure())
            24 -> Unit
            25 -> null
            26 -> null
            27 -> null
            28 -> androidx.compose.ui.node.a_2(true, 2)
            else -> LinkedHashMap<Any, Any>()
        }
    }

    /**
     * Kinds 19 and 28 have no shared instance here, and 29 falls through to the map default.
     */
    companion object {
        @JvmField val UUID_FACTORY = DefaultFactory(0)
        @JvmField val NULL_FACTORY_1 = DefaultFactory(1)
        @JvmField val NULL_FACTORY_2 = DefaultFactory(2)
        @JvmField val NULL_FACTORY_3 = DefaultFactory(3)
        @JvmField val NULL_FACTORY_4 = DefaultFactory(4)
        @JvmField val SERVICE_FACTORY = DefaultFactory(5)
        @JvmField val FALSE_FACTORY = DefaultFactory(6)
        @JvmField val NULL_FACTORY_7 = DefaultFactory(7)
        @JvmField val NULL_FACTORY_8 = DefaultFactory(8)
        @JvmField val UNIT_FACTORY_9 = DefaultFactory(9)
        @JvmField val UNIT_FACTORY_10 = DefaultFactory(10)
        @JvmField val UNIT_FACTORY_11 = DefaultFactory(11)
        @JvmField val COLOR_FACTORY = DefaultFactory(12)
        @JvmField val NULL_FACTORY_13 = DefaultFactory(13)
        @JvmField val OBJECT_FACTORY_14 = DefaultFactory(14)
        @JvmField val OBJECT_FACTORY_15 = DefaultFactory(15)
        @JvmField val UNIT_FACTORY_16 = DefaultFactory(16)
        @JvmField val TRUE_FACTORY = DefaultFactory(17)
        @JvmField val OBJECT_FACTORY_18 = DefaultFactory(18)
        @JvmField val OBJECT_FACTORY_20 = DefaultFactory(20)
        @JvmField val NULL_FACTORY_21 = DefaultFactory(21)
        @JvmField val NULL_FACTORY_22 = DefaultFactory(22)
        @JvmField val PATH_FACTORY = DefaultFactory(23)
        @JvmField val UNIT_FACTORY_24 = DefaultFactory(24)
        @JvmField val NULL_FACTORY_25 = DefaultFactory(25)
        @JvmField val NULL_FACTORY_26 = DefaultFactory(26)
        @JvmField val NULL_FACTORY_27 = DefaultFactory(27)
        @JvmField val OBJECT_FACTORY_29 = DefaultFactory(29)
    }
}
