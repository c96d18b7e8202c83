/*
 * The shared instance t turns a KotlinType argument into its toString() text; any other argument
 * fails the cast.
 */
package wa

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.types.KotlinType as a0_2

class y_2 : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val type = p1 as a0_2
        return type.toString()
    }

    companion object {
        @JvmField
        val t = y_2()
    }
}
