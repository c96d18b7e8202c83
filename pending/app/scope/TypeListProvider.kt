package app.scope

import com.google.android.gms.internal.measurement.v3_2
import j9.s0_2
import kotlin.jvm.internal.Lambda
import y8.h0_2

class TypeListProvider(
    val owner: pa.r_2,
    val tag: Int
) : Lambda<List<Any?>>(0), () -> List<Any?> {
    override fun invoke(): List<Any?> {
        // Tag 0 passes two values derived from owner.b; any other tag passes one.
        return when (tag) {
            0 -> v3_2.O(arrayOf<s0_2>(h0_2.Q(owner.b), h0_2.R(owner.b)))
            else -> v3_2.P(h0_2.P(owner.b))
        }
    }
}
