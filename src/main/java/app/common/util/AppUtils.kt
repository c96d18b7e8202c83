// Null checks and equality of kotlin.jvm.internal.Intrinsics, and RxJava's Exceptions.throwIfFatal.
package app.common.util

import kotlin.jvm.internal.Intrinsics

/**
 * Each member is a JvmStatic pass-through to the named helper and keeps no state of its own.
 */
object AppUtils {
    @JvmStatic
    fun requireNonNullParam(value: Any?, paramName: String) = Intrinsics.checkNotNullParameter(value, paramName)

    @JvmStatic
    fun checkNotNullExpressionValue(value: Any?, expression: String) =
        Intrinsics.checkNotNullExpressionValue(value, expression)

    @JvmStatic
    fun safeEquals(first: Any?, second: Any?) = Intrinsics.areEqual(first, second)

    /**
     * Rethrows the error only when RxJava counts it as fatal; otherwise the call returns normally.
     */
    @JvmStatic
    fun rethrowFatal(error: Throwable) = io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(error)
}
