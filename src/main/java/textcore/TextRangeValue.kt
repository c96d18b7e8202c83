package textcore

import androidx.compose.ui.text.TextRange

/** A text range held as a key (the cursor's blink restarts when it changes). */
data class TextRangeValue(val range: TextRange) {
    /**
     * Collapsed means start equals end: a bare cursor with no selection.
     */
    companion object {
        @JvmStatic
        fun isCollapsed(range: TextRange): Boolean = range.collapsed
    }
}
