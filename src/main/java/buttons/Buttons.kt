package buttons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ro.cytavik.hma.R

/** The app's small buttons, called in lowered form. */
object Buttons {
    /** The ✕ that closes a card (bit 0 of defaults: no modifier given). */
    @JvmStatic
    fun dismissButton(modifier: Modifier?, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
        // Built as a composable lambda and invoked on the given composer, so it composes in the
        // caller's current group.
        val block: @Composable () -> Unit = {
            IconButton(onClick = { onClick() }, modifier = modifier ?: Modifier) {
                // The label comes from resources, so screen readers hear it in the app's language.
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close))
            }
        }
        (block as ComposableLambda).invoke(composer, 0)
    }
}
