package widgets

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.bodyTextStyle

/** An icon button of the dashboard's action row. */
@Composable
fun ActionIcon(icon: Int, enabled: Boolean = true, onClick: () -> Unit) {
    IconButton(onClick = onClick, enabled = enabled) {
        Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(30.dp))
    }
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
