@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.ui.alignment

import androidx.compose.ui.node.BackwardsCompatNode
import androidx.compose.ui.modifier.ModifierLocalConsumer

class NoModifierLocalConsumer(val owner: BackwardsCompatNode) : kotlin.jvm.internal.Lambda<Unit>(0), Function0<Unit> {
    // Tells the node's element, a ModifierLocalConsumer, that the modifier locals it reads changed.
    override fun invoke() {
        // A null element fails the null check, an element of another kind the cast.
        val element = owner.element
        checkNotNull(element) { "null cannot be cast to non-null type androidx.compose.ui.modifier.ModifierLocalConsumer" }
        (element as ModifierLocalConsumer).onModifierLocalsUpdated(owner)
    }
}
