// Maps names to the real library API: graphics.Color is compose ui's Color.
package graphics

/**
 * This is an alias, not a wrapper: a graphics.Color is the Compose Color itself.
 */
typealias Color = androidx.compose.ui.graphics.Color
