// Maps the name r8.k_2 to the library API: kotlin's Function1.
package r8

/**
 * Fixed to Any? in and out, so only functions that accept an Any? parameter fit.
 */
typealias k_2 = Function1<Any?, Any?>
