// Maps the name b1.p to the library API: compose ui's graphics Canvas.
package b1

/**
 * An alias only: any compose Canvas can be passed where p is expected.
 */
typealias p = androidx.compose.ui.graphics.Canvas
