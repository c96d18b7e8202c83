package app.device.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.image.ImageDefaults
import app.ui.layout.ActivityLauncher
import cancellation.BannerTheme

object DeviceStepComposables {
    @Composable
    fun showLoading(modifier: Modifier = Modifier) {
        modifier.height(1.dp).fillMaxWidth().let { mod ->
            val color = BannerTheme.current().colors.primary
            ActivityLauncher.divider(0f, 0, 2, color, mod)
        }
    }

    @Composable
    fun showIconLabel(iconRes: Int, label: String? = null) {
        Column(
            modifier = Modifier.height(246.dp).fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = label,
                contentScale = ImageDefaults.contentScale
            )
        }
    }
}
