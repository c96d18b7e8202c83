// Maps names to the real library API: recompose.RecomposeFunctions are navigation-compose's LocalOwnersProvider
// and the runtime's updateChangedFlags.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package recompose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.LocalOwnersProvider

object RecomposeFunctions {
    @JvmStatic
    fun localOwnersProvider(entry: NavBackStackEntry, holder: SaveableStateHolder, content: Any, composer: Composer, changed: Int) {
        // The cast relies on the Compose compiler wrapping this composable lambda as a
        // ComposableLambda; invoking it runs LocalOwnersProvider in the given composer with
        // changed flags 0.
        val block: @Composable () -> Unit = { entry.LocalOwnersProvider(holder, content as @Composable () -> Unit) }
        (block as ComposableLambda).invoke(composer, 0)
    }

    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
