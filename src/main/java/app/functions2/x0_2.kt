// Maps the obfuscated name app.functions2.x0_2 to the real library API: foundation's FocusablePinnableContainerNode,
// a class private to foundation's Focusable.kt, named here by the interface it is read through
// (CompositionLocalConsumerModifierNode).
package app.functions2

typealias x0_2 = androidx.compose.ui.node.CompositionLocalConsumerModifierNode
