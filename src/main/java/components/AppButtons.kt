/*
 * Supplies the cards' two buttons. One is a text Button whose modifier and padding default to
 * Material's. The other is an IconButton showing the close drawable.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ro.cytavik.hma.R

/** The cards' button. */
@Composable
fun AppButton(
    text: String,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: () -> Unit,
) {
    // Only text and onClick must be given. contentPadding falls back to
    // ButtonDefaults.ContentPadding.
    Button(onClick = onClick, modifier = modifier, contentPadding = contentPadding) {
        Text(text)
    }
}

/** The cards' close (x) button. */
@Composable
fun CloseButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        // The description is read from string resources, so screen readers announce the localized
        // close label.
        Image(painter = painterResource(R.drawable.close), contentDescription = stringResource(R.string.close))
    }
}
