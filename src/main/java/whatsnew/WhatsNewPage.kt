package whatsnew

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ro.cytavik.hma.R

/** Tells the user which new version the server offers; [onDone] closes the page. */
@Composable
fun WhatsNewPage(version: String?, onDone: () -> Unit) {
    Column(modifier = Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = "${stringResource(R.string.version)} ${version.orEmpty()}")
        Button(onClick = onDone, modifier = Modifier.padding(top = 16.dp)) {
            Text(text = stringResource(R.string.ok))
        }
    }
}
