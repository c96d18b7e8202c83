package app.functions2

import androidx.compose.foundation.ScrollState as r2_2
import kotlin.jvm.internal.Lambda

/**
 * Kinds 0 and 1 return a Float, and kinds 2 and 3 return a Boolean. Callers must cast by kind.
 */
class ProgressValueProvider(@JvmField val rs: r2_2, @JvmField val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    fun hasRemaining(): Boolean {
        val rs = this.rs
        // Kind 2 is false once i() reaches zero or below. Any other kind is false once i() reaches
        // h().
        if (kind == 2) {
            if (rs.value <= 0) {
                return false
            }
        } else {
            if (rs.value >= rs.maxValue) {
                return false
            }
        }
        return true
    }

    fun currentFloat(): Float {
        val rs = this.rs
        // Only kind 0 reads i(). Every other kind, including 1, reads h().
        return if (kind == 0) {
            rs.value.toFloat()
        } else {
            rs.maxValue.toFloat()
        }
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                currentFloat()
            }
            1 -> {
                currentFloat()
            }
            2 -> {
                hasRemaining()
            }
            else -> {
                hasRemaining()
            }
        }
    }
}
