// Maps obfuscated names to the real library API: b_2.a is the BoxScope of Box's content (c = align).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object b_2 {
    @JvmField val a = BoxScopeAlign()
}

class BoxScopeAlign {
    /** BoxScope.align(alignment). */
    fun c(modifier: Modifier, alignment: Alignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }
}
