// Maps obfuscated names to the real library API: m2.n_2 is compose ui's PopupLayout; k is its updateParameters.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package m2

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupProperties

typealias n_2 = androidx.compose.ui.window.PopupLayout

fun n_2.k(onDismissRequest: (() -> Unit)?, properties: PopupProperties, testTag: String, layoutDirection: LayoutDirection) =
    updateParameters(onDismissRequest, properties, testTag, layoutDirection)
