// Kotlin's (T) -> Unit.
package app.functional

/**
 * Returns Unit, unlike app.functions.UnaryFunction, which returns Any?.
 */
typealias UnaryFunction<T> = (T) -> Unit

/** kotlin's () -> R under the name app.functional.NullaryFunction. */
typealias NullaryFunction<R> = () -> R
