// Maps the name u of b0.l2_2 (foundation's LegacyTextFieldState) to the library API: its
// onImeActionPerformed.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package b0

import androidx.compose.ui.text.input.ImeAction

/** onImeActionPerformed */
val l2_2.u: (ImeAction) -> Unit get() = onImeActionPerformed
