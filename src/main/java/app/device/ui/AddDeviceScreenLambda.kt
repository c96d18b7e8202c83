/*
 * Builds the add-device help screen: a status banner above a box that layers a background image
 * under a Scaffold. The Scaffold's top bar and navigation host share one title state, and that
 * title decides whether the image is drawn and which container color is used. A shared flag lets
 * the top bar open an exit dialog that finishes the activity, and any name other than 0 reruns the
 * name-0 content inside AppTheme.
 */
package app.device.ui

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ro.cytavik.hma.R
import ro.cytavik.hma.ui.registersteps.RegisterHelpActivity
import app.device.ui.AddDeviceFlowBase as RegisterHelpNavigation
import theme.AppTheme
import theme.main

class AddDeviceScreenLambda(
    private val activity: RegisterHelpActivity,
    private val navigation: RegisterHelpNavigation,
    private val savedState: Bundle?,
    private val name: Int
) {
    @Composable
    operator fun invoke() {
        when (name) {
            0 -> {
                val addDeviceTitle = stringResource(R.string.add_device)
                // remember keeps the first resolved add_device string as the starting title.
                // RegisterHelpTopBar and RegisterHelpNavHost both receive this same MutableState,
                // so any write to it recomposes this block and re-runs the sync-guide checks
                // below.
                val title = remember { mutableStateOf(addDeviceTitle) }
                Column(modifier = Modifier.fillMaxSize()) {
                    // The banner reads the activity's uiState flow as Compose state and is given a
                    // callback that finishes the activity.
                    StatusBanner(activity.uiState.collectAsState().value, { activity.finish() })
                    // weight(1f) gives the box all the column height left under the banner.
                    Box(modifier = Modifier.weight(1.0f)) {
                        val showExitDialog = remember { mutableStateOf(false) }
                        if (showExitDialog.value) {
                            ConfirmDialog(
                                stringResource(R.string.abandon),
                                stringResource(R.string.exit_description),
                                stringResource(R.string.yes_give_up),
                                { showExitDialog.value = false },
                                {
                                    // The flag is cleared before finish, so the dialog is hidden
                                    // first.
                                    showExitDialog.value = false
                                    activity.finish()
                                }
                            )
                        }
                        // The background image is hidden on the sync guide page.
                        if (title.value != stringResource(R.string.sync_guide_title)) {
                            Image(
                                painter = painterResource(R.drawable.add_device_background_image),
                                contentDescription = "background_image",
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop
                            )
                        }
                        // Transparent lets the image drawn earlier in the same box show through
                        // the Scaffold on top of it. On the sync guide page there is no image, so
                        // the theme's tertiary main color fills the Scaffold instead.
                        val containerColor = if (title.value != stringResource(R.string.sync_guide_title)) {
                            Color.Transparent
                        } else {
                            AppTheme.colors.main.tertiary
                        }
                        Scaffold(
                            topBar = { RegisterHelpTopBar(showExitDialog, title) },
                            containerColor = containerColor,
                            content = { RegisterHelpNavHost(navigation, savedState, title) }
                        )
                    }
                }
            }
            else -> AppTheme {
                // Any other name, for example 1, recurses once with name 0 inside AppTheme, so the
                // themed and unthemed paths render the same content.
                AddDeviceScreenLambda(activity, navigation, savedState, 0)()
            }
        }
    }
}
