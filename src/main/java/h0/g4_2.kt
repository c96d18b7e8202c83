// Maps the name h0.g4_2 to the library API: a ComposeUiNode setter (ComposeUiNode.(T) -> Unit).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package h0

/**
 * The second parameter is Nothing so that any ComposeUiNode.(T) -> Unit fits by variance. Calling
 * it then needs a cast of the function first.
 */
typealias g4_2 = Function2<androidx.compose.ui.node.ComposeUiNode, Nothing, Unit>
