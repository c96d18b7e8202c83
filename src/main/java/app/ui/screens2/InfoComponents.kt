/*
 * Small row layouts shared by the screens: a page header with a back button, a two-column title
 * and value row, a tappable label and a labelled switch. Texts with a default style go through
 * themedTextStyle and follow the theme's onBackground colour. None of these keeps state of its
 * own: the caller owns the values and reacts through the callbacks.
 */
package app.ui.screens2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ro.cytavik.hma.R
import theme.bodyTextStyle
import theme.headerTextStyle

/** A page title with its subtitle and a back button. */
@Composable
fun ScreenHeader(title: String, subtitle: String, onBack: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
        }
        Column {
            Text(text = title, style = themedTextStyle(headerTextStyle()))
            // The subtitle Text is laid out even when the caller passes an empty string, as the
            // security page does.
            Text(text = subtitle, style = themedTextStyle(bodyTextStyle()))
        }
    }
}

/** A title and its value on one line, sharing the width titleWeight to valueWeight. */
@Composable
fun InfoRow(title: String, value: String, titleWeight: Int = 1, valueWeight: Int = 1) {
    // The weights split the width in proportion. The defaults 1 and 1 give each text half. With 1
    // and 2, the value would take two thirds and be aligned to the end.
    Row(modifier = Modifier.fillMaxWidth().padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 10.dp)) {
        Text(text = title, modifier = Modifier.weight(titleWeight.toFloat()), style = themedTextStyle(bodyTextStyle()))
        Text(
            text = value,
            modifier = Modifier.weight(valueWeight.toFloat()),
            style = themedTextStyle(bodyTextStyle()),
            textAlign = TextAlign.End
        )
    }
}

/** A text that runs onClick when tapped. */
@Composable
fun ClickableLabel(modifier: Modifier, text: String, style: TextStyle, onClick: () -> Unit) {
    Text(text = text, modifier = modifier.clickable(onClick = onClick), style = style)
}

/** An on/off setting with its title and description. */
@Composable
fun Toggle(title: String, description: String, isChecked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().padding(10.dp), verticalAlignment = Alignment.CenterVertically) {
        // The weighted column gets the space left after the switch is measured, so a long title
        // wraps instead of pushing the switch off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = themedTextStyle(bodyTextStyle().copy(fontWeight = FontWeight.Bold)))
            Text(text = description, style = themedTextStyle(bodyTextStyle()))
        }
        // The switch only shows isChecked; it changes position only when the caller updates that
        // value from onCheckedChange.
        Switch(checked = isChecked, onCheckedChange = onCheckedChange)
    }
}
