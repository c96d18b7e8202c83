@file:Suppress("UNCHECKED_CAST")

package surface

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.composeIn
import styles.ContainerStyle

/** Containers called from lowered code with the composer. */
object SurfaceComposables {
    /** [content] on a surface of shape [style]. */
    @JvmStatic
    fun Container(modifier: Modifier, style: ContainerStyle, content: Function2<*, *, *>, composer: Composer, changed: Int) =
        composeIn(composer) { Surface(modifier = modifier, shape = style, content = content as @Composable () -> Unit) }
}
