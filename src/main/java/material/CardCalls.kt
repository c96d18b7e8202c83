// Maps names to the real library API: material3 Card in lowered form (kotlin.jvm.internal.i_2.a).
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import runtime.composeIn

/**
 * CardDefaults.cardColors and cardElevation are composable, so the defaults for null colours or
 * elevation are read inside composeIn, not by the caller.
 */
object Cards {
    /** Card(modifier, shape, colors, elevation, border, content); null colours or elevation are the defaults. */
    @JvmStatic
    fun card(
        modifier: Modifier, shape: Shape, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        // content is a ComposableLambda (its lowered callers build it so); a cast to the function type fails its arity check.
        Card(modifier, shape, colors ?: CardDefaults.cardColors(), elevation ?: CardDefaults.cardElevation(), border) {
            (content as ComposableLambda).invoke(this, currentComposer, 0)
        }
    }
}
