// Maps names to the real library API: alignments.Alignments are compose ui Alignment constants.
package alignments

import androidx.compose.ui.Alignment

object Alignments {
    /** Where the card's two decorative images sit in its box. */
    @JvmField val imageAlign: Alignment = Alignment.TopEnd
    /**
     * TopStart, Top and Start are the default alignments of Box, Row and Column.
     */
    @JvmField val boxAlign: Alignment = Alignment.TopStart
    @JvmField val rowAlign: Alignment.Vertical = Alignment.Top
    @JvmField val columnAlign: Alignment.Horizontal = Alignment.Start
}
