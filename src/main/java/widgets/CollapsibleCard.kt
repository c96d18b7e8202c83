package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import runtime.composeIn
import theme.bodyTextStyle

/** A card that shows its title; a tap on it shows or hides the content below the title (the FAQ list's rows). */
object CollapsibleCard {
    @Composable
    fun show(title: String, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
        val expanded = rememberSaveable(title) { mutableStateOf(false) }
        Card(modifier = modifier.fillMaxWidth().padding(horizontal = 10.dp)) {
            Column(modifier = Modifier.fillMaxWidth().clickable { expanded.value = !expanded.value }.padding(16.dp)) {
                Text(title, style = bodyTextStyle().copy(fontWeight = FontWeight.Bold))
                if (expanded.value) {
                    Column(modifier = Modifier.padding(top = 10.dp)) { content() }
                }
            }
        }
    }

    /**
     * show called from lowered code: bit 1 of defaults leaves the modifier empty; the third argument is null in every
     * call recovered; content is a composable lambda.
     */
    @Suppress("UNUSED_PARAMETER")
    fun show(title: String, modifier: Modifier?, extra: Any?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) {
            show(title, if (defaults and 2 != 0 || modifier == null) Modifier else modifier) {
                (content as ComposableLambda).invoke(currentComposer, 0)
            }
        }
}
