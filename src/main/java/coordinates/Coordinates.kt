// Maps the name coordinates.Coordinates to the real library API: compose ui's LayoutCoordinates.
package coordinates

typealias Coordinates = androidx.compose.ui.layout.LayoutCoordinates
