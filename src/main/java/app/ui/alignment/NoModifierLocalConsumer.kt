@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.ui.alignment

import app.ui.alignment.d_2
import androidx.compose.ui.modifier.ModifierLocalConsumer
import k.w

class NoModifierLocalConsumer(val owner: d_2) : kotlin.jvm.internal.Lambda<Unit>(0), Function0<Unit> {
    // Tells the node's element, a ModifierLocalConsumer, that the modifier locals it reads changed.
    override fun invoke() {
        // A null element fails in k.e_2.w, an element of another kind in the cast.
        val ok = owner.G
        k.e_2.w(ok)
        (ok as ModifierLocalConsumer).onModifierLocalsUpdated(owner)
    }
}
