/*
 * Draws a screen header: one full-width row with a back icon button that calls onBack, then a
 * column with the title above an optional smaller subtitle.
 */
package b6

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.q3_2

/** A screen's top bar: Back, the title and, when not empty, a subtitle (style 1: the settings screens). */
@Composable
fun TopBar(title: String, subtitle: String, style: Int, onBack: () -> Unit) {
    // Centring vertically keeps the back button level with the column, whether it holds one line
    // or two.
    Row(Modifier.fillMaxWidth().padding(top = 5.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { Icon(q3_2.g0(), contentDescription = "back") }
        Column {
            Text(title, style = MaterialTheme.typography.titleLarge)
            // An empty subtitle draws no second Text, so the column holds only the title.
            if (subtitle.isNotEmpty()) Text(subtitle, style = MaterialTheme.typography.bodySmall)
        }
    }
}
