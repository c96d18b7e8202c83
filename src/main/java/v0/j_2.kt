// Maps obfuscated names to the real library API: v0.j_2.b is compose ui's Modifier (the empty modifier, its companion).
package v0

import androidx.compose.ui.Modifier

object j_2 {
    @JvmField
    val b: Modifier = Modifier
}
