// app.ui.layout.CardScope is the content scope of a material3 Card, a ColumnScope.
package app.ui.layout

typealias CardScope = androidx.compose.foundation.layout.ColumnScope
