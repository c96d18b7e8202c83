// Maps names of the holder t5.b_2 to the library API, one member at a time.
package t5

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Holder object: the b_2 extensions in this package are reached through it, and q0 passes changed
 * 0 to content.
 */
object b_2 {
    /** kotlinx.coroutines delay(timeMillis). */
    @JvmStatic
    suspend fun L0(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /** navigation-compose's NavGraphBuilder.composable(route) with only its content given (content's lowered form). */
    @JvmStatic
    fun q0(builder: NavGraphBuilder, route: String, content: ComposableLambda) =
        builder.composable(route) { entry -> content.invoke(this, entry, currentComposer, 0) }
}
