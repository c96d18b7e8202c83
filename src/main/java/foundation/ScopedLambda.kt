/*
 * Runs the content of one dialog entry on the back stack. invoke takes the entry's destination as
 * a DialogNavigator.Destination, reads its content and calls it with that same entry as the only
 * argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

/** The dialog host's content of one back-stack entry: its dialog destination's content (kind 10). */
class ScopedLambda(private val entry: NavBackStackEntry, private val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The cast fails with a ClassCastException when the entry's destination is not a dialog
        // destination. content is read as Any and then cast to a composable taking a
        // NavBackStackEntry, so that the entry can be passed in.
        val content: Any = (entry.destination as DialogNavigator.Destination).content
        (content as @Composable (NavBackStackEntry) -> Unit)(entry)
    }
}
