// Maps the name r8.a_2 to the library API: kotlin's Function0.
package r8

/**
 * Fixed to an Any? result, so Function0 values with any result type fit by covariance.
 */
typealias a_2 = Function0<Any?>
