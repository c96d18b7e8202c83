// Maps names of foundation's text field state to the library API: on b0.l2_2 (LegacyTextFieldState) a
// is its textDelegate and d() its layoutResult; on TextDelegate a is its text; on TextLayoutResultProxy a is its value
// and d translateDecorationToInnerCoordinates (packed Offset); length() is AnnotatedString's length. TextDelegate and
// TextLayoutResultProxy are internal to foundation and have no name here: they are returned under the
// aliases below, as a value of such a type returned as the class itself has no members at the call site.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package b0

import androidx.compose.foundation.text.TextDelegate
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

/**
 * Aliases only, so foundation's internal types can serve as return types of the accessors below.
 * d() gives null while no layout result is set.
 */
typealias TextDelegateAlias = TextDelegate
/**
 * The offset passed to TextLayoutResultProxy.d is Offset's packed Long, and the result comes back
 * packed the same way.
 */
typealias TextLayoutResultProxyAlias = TextLayoutResultProxy

/** textDelegate */
val l2_2.a: TextDelegateAlias get() = textDelegate

/** layoutResult */
fun l2_2.d(): TextLayoutResultProxyAlias? = layoutResult

/** text */
val TextDelegate.a: AnnotatedString get() = this.text

/** length */
fun AnnotatedString.length(): Int = length

/** value */
val TextLayoutResultProxy.a: TextLayoutResult get() = value

/** translateDecorationToInnerCoordinates(offset), packed. */
fun TextLayoutResultProxy.d(offset: Long): Long = translateDecorationToInnerCoordinates(Offset(offset)).packedValue
