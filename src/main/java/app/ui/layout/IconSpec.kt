// Maps the obfuscated name app.ui.layout.IconSpec to the real library API: compose's ImageVector.
package app.ui.layout

typealias IconSpec = androidx.compose.ui.graphics.vector.ImageVector
