// Maps the name composehost.OwnerProviders to the real library API: navigation-compose's
// SaveableStateHolder.SaveableStateProvider (private in NavBackStackEntryProvider.kt, so its body is given here, on
// the library's own BackStackEntryIdViewModel).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package composehost

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.BackStackEntryIdViewModel
import java.lang.ref.WeakReference

object OwnerProviders {
    /** holder.SaveableStateProvider(content) in lowered form: the content keyed by the entry's id for saved state. */
    @JvmStatic
    fun provide(holder: SaveableStateHolder, content: Function2<Any?, Any?, Any?>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        // viewModel() scopes the id holder to the current ViewModelStoreOwner, so the id outlives
        // recompositions. The holder is kept through a weak reference, so the view model never
        // keeps it alive.
        val block: @Composable () -> Unit = {
            val viewModel = viewModel<BackStackEntryIdViewModel>()
            viewModel.saveableStateHolderRef = WeakReference(holder)
            holder.SaveableStateProvider(viewModel.id) { content(currentComposer, 0) }
        }
        (block as ComposableLambda).invoke(composer, 0)
    }
}
