/*
 * Draws the device list's top row, with the greeting at the start and the account icon pushed to
 * the end.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ro.cytavik.hma.R
import ro.cytavik.hma.ui.MqttSharedViewModel
import theme.headerTextStyle

/** The device list's header: a greeting with the user's first name and the account button. */
@Composable
fun HomeHeader(viewModel: MqttSharedViewModel, avatarId: Int?, onAccountClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
        // The first name is read from viewModel.firstNameState on each composition and fills the
        // argument of the hello_name format string.
        Text(stringResource(R.string.hello_name, viewModel.firstNameState.value), style = headerTextStyle())
        // The weighted spacer takes all the free width, so the icon always sits at the row's end.
        Spacer(Modifier.weight(1f))
        // Because padding comes before clickable, the 4 dp ring lies outside the touch area. The
        // settings string labels the icon for accessibility.
        Icon(
            Icons.Filled.AccountCircle,
            contentDescription = stringResource(R.string.settings),
            modifier = Modifier.padding(4.dp).clickable { onAccountClick() },
        )
    }
}
