// Kotlin's three-argument function type.
package app.functional

/**
 * This is only an alias; to Java it is Function3.
 */
typealias TernaryFunction<P1, P2, P3, R> = (P1, P2, P3) -> R
