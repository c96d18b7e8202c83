// Maps the name q6.d_2 to the library API: compose ui's Alignment constants.
package q6

import androidx.compose.ui.Alignment

object d_2 {
    @JvmField val A: Alignment = Alignment.Center
    @JvmField val B: Alignment = Alignment.TopEnd
    /**
     * D holds the same Alignment.Center as A, so either name gives identical alignment.
     */
    @JvmField val D: Alignment = Alignment.Center
    @JvmField val G: Alignment = Alignment.BottomCenter
    @JvmField val I: Alignment.Vertical = Alignment.Top
    @JvmField val J: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val K: Alignment.Horizontal = Alignment.Start
    @JvmField val L: Alignment.Horizontal = Alignment.CenterHorizontally
}
