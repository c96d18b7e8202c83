// Maps the obfuscated name app.ui.alignment.d_2 to the real library API: compose ui's BackwardsCompatNode (G its
// element), whose updateModifierLocalConsumer lambda app.ui.alignment.NoModifierLocalConsumer is.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.ui.alignment

import androidx.compose.ui.Modifier

typealias d_2 = androidx.compose.ui.node.BackwardsCompatNode

val d_2.G: Modifier.Element get() = element
