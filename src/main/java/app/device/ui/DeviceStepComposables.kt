/*
 * Two small Compose helpers: a thin themed loading line and a fixed-height block holding a centred
 * image.
 */
package app.device.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.AppTheme
import theme.main

object DeviceStepComposables {
    @Composable
    fun showLoading(modifier: Modifier = Modifier) {
        // The caller's modifier comes first, so its own settings apply before the 1dp height and
        // full width are added.
        modifier.height(1.dp).fillMaxWidth().let { mod ->
            val color = AppTheme.colors.main.primary
            HorizontalDivider(mod, color = color)
        }
    }

    @Composable
    fun showIconLabel(iconRes: Int, label: String? = null) {
        // The column is fixed at 246dp tall, and Fit keeps the image's aspect ratio inside it.
        Column(
            modifier = Modifier.height(246.dp).fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The label is never drawn as text. It only serves as the content description, and
            // null marks the image as decorative.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = label,
                contentScale = ContentScale.Fit
            )
        }
    }
}
