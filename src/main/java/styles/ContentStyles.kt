// Maps names to the real library API: styles.ContentColors is compose's Color, styles.ContentStyle its
// TextStyle, styles.ContainerStyle a container's Shape.
package styles

/**
 * Aliases only; values stay interchangeable with Color, TextStyle and Shape.
 */
typealias ContentColors = androidx.compose.ui.graphics.Color
typealias ContentStyle = androidx.compose.ui.text.TextStyle
typealias ContainerStyle = androidx.compose.ui.graphics.Shape
