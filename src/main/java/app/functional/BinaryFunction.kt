// app.functional.BinaryFunction is Kotlin's two-argument function type.
package app.functional

/**
 * This is only an alias, so Java code sees Function2, not this name.
 */
typealias BinaryFunction<P1, P2, R> = (P1, P2) -> R
