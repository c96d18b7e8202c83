// Maps the name functions.NullaryFunction to the real library API: Kotlin's Function0.
package functions

/**
 * This is the same type as functions.Function0, and either name accepts the same lambdas.
 */
typealias NullaryFunction<R> = kotlin.Function0<R>
