@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "UNUSED_PARAMETER")

package common

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.material3.internal.ProvideContentColorTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import runtime.composeIn

/** material3's ProvideContentColorTextStyle called from lowered code with the composer. */
fun CommonComposables.ProvideContentStyle(color: Color, style: TextStyle, content: Function2<*, *, *>, composer: Composer, changed: Int) =
    composeIn(composer) { ProvideContentColorTextStyle(color, style, content as @Composable () -> Unit) }

/** [label] as a tappable text: a tap runs [onClick]; [onTextLayout] gets the text's layout. */
fun CommonComposables.LabeledAction(onClick: Function0<*>, onTextLayout: Function1<*, *>, label: String, composer: Composer, changed: Int) =
    composeIn(composer) {
        // The result of onClick is dropped. The layout callback's cast is unchecked, so a wrong
        // type fails only when Text calls it.
        Text(label, Modifier.clickable { onClick() }, onTextLayout = onTextLayout as (TextLayoutResult) -> Unit)
    }
