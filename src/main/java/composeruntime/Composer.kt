// Maps the names of the composeruntime package to the real library API: compose runtime's Composer.
package composeruntime

/**
 * Two names for the same type, usable wherever a Composer is expected.
 */
typealias ComposerHandle = androidx.compose.runtime.Composer
typealias ComposerState = androidx.compose.runtime.Composer
