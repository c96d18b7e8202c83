// Maps names to the real library API: functions.Unary/Binary/TernaryFunction are Kotlin's function interfaces.
package functions

/**
 * These are the same interfaces as functions.Function1 to Function3, under other names.
 */
typealias UnaryFunction<P1, R> = kotlin.Function1<P1, R>
typealias BinaryFunction<P1, P2, R> = kotlin.Function2<P1, P2, R>
typealias TernaryFunction<P1, P2, P3, R> = kotlin.Function3<P1, P2, P3, R>
