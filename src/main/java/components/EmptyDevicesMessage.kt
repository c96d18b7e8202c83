/*
 * Draws the no-devices text as one centred block across the full width, with 20 dp of padding, in
 * the app's body text style.
 */
package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ro.cytavik.hma.R
import theme.bodyTextStyle

/** Shown in the device list when the user has no devices yet. */
@Composable
fun EmptyDevicesMessage() {
    // fillMaxWidth lets TextAlign.Center centre the text across the whole row, not just within the
    // text's own width.
    Text(
        stringResource(R.string.no_devices),
        modifier = Modifier.fillMaxWidth().padding(20.dp),
        style = bodyTextStyle(),
        textAlign = TextAlign.Center,
    )
}
