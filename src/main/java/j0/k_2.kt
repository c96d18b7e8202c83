// Maps the name j0.k_2 to the library API: androidx.compose.runtime.Composer.
package j0

/**
 * Alias of the Composer interface; o_2 is ComposerImpl, its implementation.
 */
typealias k_2 = androidx.compose.runtime.Composer
