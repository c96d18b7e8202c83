// Maps the obfuscated name app.ui.layout.ButtonScope to the real library API: RowScope, the scope of a material3 Button's content.
package app.ui.layout

typealias ButtonScope = androidx.compose.foundation.layout.RowScope
