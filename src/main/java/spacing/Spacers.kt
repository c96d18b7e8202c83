/*
 * Draws a 10 dp spacer through the shared INSTANCE by invoking a composable lambda with the
 * caller's composer.
 */
package spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The gap between a page's sections. */
class Spacers {
    fun spacer(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        // A null modifier falls back to the empty Modifier; changed and defaults are not read.
        val content: @Composable () -> Unit = { Spacer((modifier ?: Modifier).height(10.dp)) }
        (content as ComposableLambda).invoke(composer, 0)
    }

    companion object {
        @JvmField val INSTANCE = Spacers()
    }
}
