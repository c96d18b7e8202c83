// Maps the name x1.c0_2 to the library API: compose ui-text's TextRange, whose lowered statics take
// the packed form (long): a is equality of two ranges, c their end.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package x1

import androidx.compose.ui.text.TextRange

/**
 * Each call wraps the packed long back into a TextRange, so callers pass the range as packed, not
 * a start or an end.
 */
object c0_2 {
    /** TextRange(first) == TextRange(second) */
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = TextRange(first) == TextRange(second)

    /** TextRange(range).end */
    @JvmStatic
    fun c(range: Long): Int = TextRange(range).end
}
