// Maps names to the real library API: ui.Modifier is compose ui's Modifier, and
// ui.EmptyModifier.instance its empty companion.
package ui

typealias Modifier = androidx.compose.ui.Modifier

object EmptyModifier {
    /**
     * instance and INSTANCE return this same empty Modifier, so either name works.
     */
    @JvmField val instance: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

/** The empty Modifier under ReviewCardContent2's name. */
val EmptyModifier.INSTANCE: androidx.compose.ui.Modifier get() = instance
