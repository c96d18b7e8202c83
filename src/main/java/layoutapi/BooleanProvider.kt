// Maps the name layoutapi.BooleanProvider to the real library API: compose ui's BeyondBoundsLayout.BeyondBoundsScope.
package layoutapi

typealias BooleanProvider = androidx.compose.ui.layout.BeyondBoundsLayout.BeyondBoundsScope
