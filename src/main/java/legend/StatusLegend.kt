/*
 * Draws the dashboard's two-entry legend in one row, each label read from string resources,
 * prefixed by its own symbol and set in the app's body text style.
 */
package legend

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ro.cytavik.hma.R
import theme.bodyTextStyle

/** The dashboard's key to the colours of the dial: heating and idle. */
object StatusLegend {
    @Composable
    fun Content() {
        Row {
            Text("\u25cf " + stringResource(R.string.legend_heating), style = bodyTextStyle())
            // A fixed 20 dp gap separates the heating entry from the idle entry.
            Spacer(Modifier.width(20.dp))
            Text("\u25cb " + stringResource(R.string.legend_idle), style = bodyTextStyle())
        }
    }
}
