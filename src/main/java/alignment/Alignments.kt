// Maps obfuscated names to the real library API: alignment.Alignments are compose ui Alignment constants.
package alignment

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val boxAlignment: Alignment = Alignment.TopStart
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.Top
    @JvmField val textFieldAlignment: Alignment.Vertical = Alignment.CenterVertically
}
