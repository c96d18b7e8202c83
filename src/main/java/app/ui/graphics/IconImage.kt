// Maps the obfuscated name app.ui.graphics.IconImage to the real library API: compose's ImageVector.
package app.ui.graphics

typealias IconImage = androidx.compose.ui.graphics.vector.ImageVector
