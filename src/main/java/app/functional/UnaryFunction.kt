// Maps the obfuscated name app.functional.UnaryFunction to the real library API: kotlin's (T) -> Unit.
package app.functional

typealias UnaryFunction<T> = (T) -> Unit
