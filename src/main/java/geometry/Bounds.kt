// Maps the name geometry.Bounds to the real library API: compose ui-geometry's Rect.
package geometry

typealias Bounds = androidx.compose.ui.geometry.Rect
