package support

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import recompose.RecomposeFunctions

/** navigation-compose's NavBackStackEntry.LocalOwnersProvider (RecomposeFunctions.localOwnersProvider). */
fun RuntimeSupport.ProvideEntryOwners(entry: NavBackStackEntry, holder: SaveableStateHolder, content: Function2<*, *, *>, composer: Composer, changed: Int) =
    RecomposeFunctions.localOwnersProvider(entry, holder, content, composer, changed)
