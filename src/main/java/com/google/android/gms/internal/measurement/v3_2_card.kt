// The device card's pieces under the names of the holder object v3_2: k is the dashboard's "shared by" dialog
// (app.device.dashboard.SharedByOverlay), D the settings icon of the card's button.
package com.google.android.gms.internal.measurement

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.device.dashboard.SharedByOverlay
import ro.cytavik.hma.R
import runtime.composeIn

/** SharedByOverlay(modifier, sharedBy, onDismiss) called from lowered code. */
fun v3_2.k(modifier: Modifier, sharedBy: String, onDismiss: Function0<*>, composer: Composer, changed: Int, defaults: Int) {
    // onDismiss is called only for its effect, and its result is dropped.
    composeIn(composer) { SharedByOverlay(modifier, sharedBy) { onDismiss() } }
}

/**
 * A single top-level value, so every call of D hands back the same lambda instance.
 */
private val settingsIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.settings_icon), stringResource(R.string.settings), Modifier.size(40.dp))
}

/** The settings icon, the content of the device card's settings button. */
fun v3_2.D(): @Composable () -> Unit = settingsIcon
