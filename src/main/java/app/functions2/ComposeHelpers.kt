/*
 * Static helpers: one stores a fresh ScopeRecord as the composer's remembered value, one passes
 * three flags to successive composer end calls, and the rest map small 1-based codes to fixed
 * strings or longs, or fold a value into a seeded, multiplied hash. In every code lookup, 0 and
 * any value past the last case are unmapped: the message and long lookups throw
 * NullPointerException, and the name lookups return the string "null".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.functions2

import runtime.ComposerImpl
import runtime.MutableState
import support.ScopeRecord

object ComposeHelpers {

    @JvmStatic
    fun insertNew(composition: MutableState<*>, flags: Int, composer: ComposerImpl): ScopeRecord {
        // The same record is both written into the current remembered slot and returned, so the
        // caller and the slot hold one instance.
        val scope = ScopeRecord(composition, flags)
        composer.updateRememberedValue(scope)
        return scope
    }

    @JvmStatic
    fun createKeyValue(key: String, value: String) =
        kotlin.jvm.internal.y_2.b(kotlin.jvm.internal.n_2(key, value))

    @JvmStatic
    fun recordBooleans(composer: ComposerImpl, a: Boolean, b: Boolean, c: Boolean) {
        composer.end(a)
        composer.end(b)
        composer.end(c)
    }

    @JvmStatic
    fun getScopeMessage(type: Int): String = when (type) {
        1 -> "No member resolution should be done on captured type, it used only during constraint system resolution"
        2 -> "Scope for integer literal type (%s)"
        3 -> "Error scope for erased receiver type"
        4 -> "Scope for abbreviation %s"
        5 -> "Scope for stub type %s"
        6 -> "A scope for common supertype which is not a normal classifier"
        7 -> "Scope for error type %s"
        8 -> "Scope for unsupported type %s"
        9 -> "Error scope for class %s with arguments: %s"
        10 -> "Error resolution candidate for call %s"
        else -> throw NullPointerException()
    }

    @JvmStatic
    fun getIndexedLong(idx: Int): Long = when (idx) {
        // Returns idx - 1 for 1 through 5; for example, 3 gives 2.
        1 -> 0L
        2 -> 1L
        3 -> 2L
        4 -> 3L
        5 -> 4L
        else -> throw NullPointerException()
    }

    @JvmStatic
    fun hashLong(value: Long, seed: Int, mult: Int): Int {
        // Long.hashCode folds the high and low 32 bits together. For example, value 5, seed 1 and
        // mult 31 give (5 + 1) * 31 = 186, and Int overflow wraps silently.
        return (value.hashCode() + seed) * mult
    }

    @JvmStatic
    fun hashBoolean(value: Boolean, seed: Int, mult: Int): Int {
        // Boolean.hashCode is 1231 for true and 1237 for false, so true, seed 0 and mult 31 give
        // 38161.
        return (value.hashCode() + seed) * mult
    }

    @JvmStatic
    fun emptyHook() {
    }

    @JvmStatic
    fun emptyStart() {
    }

    @JvmStatic
    fun flexibilityName(ordinal: Int): String = when (ordinal) {
        1 -> "INFLEXIBLE"
        2 -> "FLEXIBLE_UPPER_BOUND"
        3 -> "FLEXIBLE_LOWER_BOUND"
        else -> null.toString()
    }

    @JvmStatic
    fun orientationName(ordinal: Int): String = when (ordinal) {
        1 -> "Horizontal"
        2 -> "Vertical"
        else -> null.toString()
    }

    @JvmStatic
    fun sizeModeName(ordinal: Int): String = when (ordinal) {
        1 -> "Wrap"
        2 -> "Expand"
        else -> null.toString()
    }

    @JvmStatic
    fun supertypeModeName(ordinal: Int): String = when (ordinal) {
        1 -> "SUPERTYPE"
        2 -> "COMMON"
        else -> null.toString()
    }

}
