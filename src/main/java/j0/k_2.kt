// Maps the obfuscated name j0.k_2 to the real library API: compose runtime's Composer.
package j0

typealias k_2 = androidx.compose.runtime.Composer
