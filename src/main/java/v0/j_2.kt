// Maps the name v0.j_2 to the library API: j_2.b is the empty Modifier (Modifier.Companion).
package v0

import androidx.compose.ui.Modifier

object j_2 {
    @JvmField val b: Modifier = Modifier
}
