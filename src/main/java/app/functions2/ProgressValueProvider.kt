package app.functions2

import androidx.compose.foundation.ScrollState
import kotlin.jvm.internal.Lambda

/**
 * Kinds 0 and 1 return a Float, and kinds 2 and 3 return a Boolean. Callers must cast by kind.
 */
class ProgressValueProvider(@JvmField val state: ScrollState, @JvmField val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    fun hasRemaining(): Boolean {
        // Kind 2 is false once the value reaches zero or below. Any other kind is false once the
        // value reaches maxValue.
        if (kind == 2) {
            if (state.value <= 0) {
                return false
            }
        } else {
            if (state.value >= state.maxValue) {
                return false
            }
        }
        return true
    }

    fun currentFloat(): Float {
        // Only kind 0 reads the value. Every other kind, including 1, reads maxValue.
        return if (kind == 0) {
            state.value.toFloat()
        } else {
            state.maxValue.toFloat()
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
