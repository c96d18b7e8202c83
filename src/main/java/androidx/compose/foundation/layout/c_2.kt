// Maps obfuscated names to the real library API: c_2 holds the fill modifiers (fillMaxWidth, fillMaxSize).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

object c_2 {
    @JvmField val a: Modifier = Modifier.fillMaxWidth()
    @JvmField val c: Modifier = Modifier.fillMaxSize()
}
