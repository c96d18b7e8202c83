// Maps the name r8.n_2 to the library API: kotlin's Function2.
package r8

/**
 * Both parameters are Any?, so only functions that accept Any? for each one fit.
 */
typealias n_2 = Function2<Any?, Any?, Any?>
