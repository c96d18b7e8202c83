// Maps obfuscated names to the real library API: material3 Card in lowered form (kotlin.jvm.internal.i_2.a of the shrunk build).
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import runtime.composeIn

object Cards {
    /** Card(modifier, shape, colors, elevation, border, content); null colours or elevation are the defaults. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun card(
        modifier: Modifier, shape: Shape, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        Card(modifier, shape, colors ?: CardDefaults.cardColors(), elevation ?: CardDefaults.cardElevation(), border, content as @Composable ColumnScope.() -> Unit)
    }
}
