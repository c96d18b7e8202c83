// Maps the name align.Alignments to the real library API: compose ui's Alignment constants.
package align

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val CENTER: Alignment = Alignment.Center
}
