// Maps names to the real library API: alignment.Alignments are compose ui Alignment constants.
package alignment

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val boxAlignment: Alignment = Alignment.TopStart
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.Top
    /**
     * This one is centred vertically, unlike rowAlignment, which is Top.
     */
    @JvmField val textFieldAlignment: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
}

/** The review card's alignments: its box, its two images (top end), its column and rows. */
val Alignments.BOX: Alignment get() = Alignment.TopStart
/**
 * BOX/box, COLUMN/column and ROW/row give the same values as the fields above. Only IMAGE/image
 * differ, at TopEnd.
 */
val Alignments.IMAGE: Alignment get() = Alignment.TopEnd
val Alignments.COLUMN: Alignment.Horizontal get() = Alignment.Start
val Alignments.ROW: Alignment.Vertical get() = Alignment.Top

/** ReviewCardContent2's names for the same alignments. */
val Alignments.box: Alignment get() = Alignment.TopStart
val Alignments.image: Alignment get() = Alignment.TopEnd
val Alignments.column: Alignment.Horizontal get() = Alignment.Start
val Alignments.row: Alignment.Vertical get() = Alignment.Top
