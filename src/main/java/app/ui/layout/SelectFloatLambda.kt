/*
 * Holds two floats, trueValue and falseValue, and picks one of them from a Boolean argument.
 */
package app.ui.layout

import androidx.lifecycle.z
import kotlin.jvm.internal.Lambda

class SelectFloatLambda(
    @JvmField val trueValue: Float,
    @JvmField val falseValue: Float,
    @JvmField val id: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    fun fail() {
        when (id) {
            0 -> throw NullPointerException()
            else -> throw NullPointerException()
        }
    }

    override fun invoke(p1: Any?): Any? {
        // For any id other than 0, p1 must be a Boolean; with trueValue 1f and falseValue 0.5f,
        // invoke(false) returns 0.5f.
        when (id) {
            0 -> {
                androidx.lifecycle.y_2.z(p1)
                fail()
                throw NullPointerException()
            }
            else -> return if (p1 as Boolean) trueValue else falseValue
        }
    }
}
