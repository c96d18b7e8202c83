package widgets

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.CardContent
import theme.bodyTextStyle

/**
 * An icon of the dashboard's action row: a card holding app.ui.compose.CardContent (the icon, 36 dp,
 * centred on white; the whole card takes taps while enabled). The card's size is not in the tree: 50 dp.
 */
@Composable
fun ActionIcon(icon: Int, enabled: Boolean = true, onClick: () -> Unit) {
    Card(Modifier.size(50.dp)) { CardContent(enabled, onClick, 0, icon)(this) }
}

/** The thermostat's battery level, 0 to 3 bars. */
@Composable
fun BatteryIndicator(level: Int) {
    Text("\u25ae".repeat(level.coerceIn(0, 3)) + "\u25af".repeat(3 - level.coerceIn(0, 3)), style = bodyTextStyle())
}

/** Stands where a value appears once the thermostat has loaded. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier.size(30.dp))
}
