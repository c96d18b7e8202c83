// Maps names to the library API: b0.l2_2 is foundation's LegacyTextFieldState; c is
// TextLayoutResult.getCursorRect.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package b0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult

typealias l2_2 = androidx.compose.foundation.text.LegacyTextFieldState

/**
 * The cursor rectangle at a character offset; offset is passed to getCursorRect unchanged.
 */
fun TextLayoutResult.c(offset: Int): Rect = getCursorRect(offset)
