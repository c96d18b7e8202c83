// Maps the name h0.e3_2 to the library API: the type of Composer.Empty (Any).
package h0

/**
 * This is an alias only, and changing it changes every signature that uses e3_2.
 */
typealias e3_2 = Any
