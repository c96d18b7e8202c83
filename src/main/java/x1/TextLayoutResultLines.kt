// Maps names of compose ui-text's TextLayoutResult to the library API: g is getLineForOffset, i
// getLineLeft, j getLineRight, l getLineTop, e getLineBottom.
package x1

import androidx.compose.ui.text.TextLayoutResult

/** getLineForOffset(offset) */
fun TextLayoutResult.g(offset: Int): Int = getLineForOffset(offset)

/** getLineLeft(line) */
fun TextLayoutResult.i(line: Int): Float = getLineLeft(line)

/** getLineRight(line) */
fun TextLayoutResult.j(line: Int): Float = getLineRight(line)

/** getLineTop(line) */
fun TextLayoutResult.l(line: Int): Float = getLineTop(line)

/** getLineBottom(line) */
fun TextLayoutResult.e(line: Int): Float = getLineBottom(line)
