@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.ui.alignment

import androidx.compose.ui.node.BackwardsCompatNode
import androidx.compose.ui.modifier.ModifierLocalConsumer
import k.w

class NoModifierLocalConsumer(val owner: BackwardsCompatNode) : kotlin.jvm.internal.Lambda<Unit>(0), Function0<Unit> {
    // Tells the node's element, a ModifierLocalConsumer, that the modifier locals it reads changed.
    override fun invoke() {
        // A null element fails in k.e_2.w, an element of another kind in the cast.
        val element = owner.element
        k.e_2.w(element)
        (element as ModifierLocalConsumer).onModifierLocalsUpdated(owner)
    }
}
