// Maps the names t5.b_2.z3 and a as ComposableSlots kind 26 (add-device step 6) calls them to the steps'
// widgets (app.device.ui): z3 the text in a colour with each phrase in its style, a the annotated text with its
// default style (null).
@file:Suppress("UNUSED_PARAMETER")

package t5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import app.device.ui.AnnotatedHelpText
import app.device.ui.highlightedText
import runtime.composeIn

/**
 * The colour's packed value travels as a Long; toULong keeps the same bits, so Color gets back the
 * same colour.
 */
fun b_2.z3(text: String, color: Long, vararg parts: Pair<String, SpanStyle>): AnnotatedString =
    highlightedText(text, Color(color.toULong()), *parts)

/**
 * Same text as the Long form, for callers that already hold a Color.
 */
fun b_2.z3(text: String, color: Color, vararg parts: Pair<String, SpanStyle>): AnnotatedString =
    highlightedText(text, color, *parts)

/**
 * Modifier, style, changed and defaults are never read; the text always draws with
 * AnnotatedHelpText's own styling.
 */
fun b_2.a(text: AnnotatedString, modifier: Modifier?, style: TextStyle?, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer) { AnnotatedHelpText(text) }
