// Maps names to the library API: s3.d_2 is navigation-compose's DialogNavigator.Destination (C its
// content, a composable of the back stack entry; f calls that content in lowered form).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")

package s3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import runtime.composeIn

typealias d_2 = DialogNavigator.Destination

/** content */
val d_2.C: @Composable (NavBackStackEntry) -> Unit get() = content

/**
 * The changed mask is ignored; the content always runs with the given entry.
 */
@Suppress("UNUSED_PARAMETER")
fun (@Composable (NavBackStackEntry) -> Unit).f(entry: NavBackStackEntry, composer: Composer, changed: Int) {
    val content = this
    // The content runs inside the composer's current group, with no group of its own.
    composeIn(composer) { content(entry) }
}
