// Maps names to the real library API: interaction.* are Compose foundation's interaction types.
package interaction

/**
 * Aliases, not wrappers: values pass to foundation APIs without any conversion.
 */
typealias InteractionSource = androidx.compose.foundation.interaction.InteractionSource
typealias MutableInteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
