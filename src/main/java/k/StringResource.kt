// Maps the name k.e_2.e to the library API: stringResource(id) in its own replaceable group (key).
@file:Suppress("UNUSED_PARAMETER")

package k

import androidx.compose.runtime.Composer
import helpers.ComposeHelpers

/**
 * The string is read inside the key's group, so it keeps its place in the slot table under that
 * key.
 */
fun e_2.e(composer: Composer, key: Int, id: Int, resourceComposer: Composer, unused: Boolean): String {
    composer.startReplaceableGroup(key)
    val text = ComposeHelpers.stringResource(id, resourceComposer)
    composer.endReplaceableGroup()
    return text
}
