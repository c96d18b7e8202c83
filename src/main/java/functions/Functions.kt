// Maps names to the real library API: functions.FunctionN are Kotlin's function interfaces.
package functions

/**
 * Aliases only, so a lambda fits either name and no wrapper is made.
 */
typealias Function0<R> = kotlin.Function0<R>
typealias Function1<P1, R> = kotlin.Function1<P1, R>
typealias Function2<P1, P2, R> = kotlin.Function2<P1, P2, R>
typealias Function3<P1, P2, P3, R> = kotlin.Function3<P1, P2, P3, R>
