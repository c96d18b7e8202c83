// The device-list card and the two-button question that the shrinker merged into the holder t5.b_2 as g and n, called
// in lowered form (app.compose.screens.DeviceComposableLambda cases 3 and 4; composer and changed flags last).
@file:Suppress("UNCHECKED_CAST")

package t5

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.DeviceNX1Item
import runtime.composeIn
import screens.DeviceCard

/** The thermostat's card of the device list (screens.DeviceCard) with its temperature, mode and switch actions. */
fun b_2.g(
    item: DeviceNX1Item, navController: NavController, onTemperature: Function1<*, *>, onMode: Function1<*, *>,
    onSwitch: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
) = composeIn(composer) {
    DeviceCard(item, navController, onTemperature as (Any?) -> Unit, onMode as (Any?) -> Unit, onSwitch as (Any?) -> Unit)
}

/** A question ([title], [text]) whose confirm button, labelled [confirm], runs [onConfirm]; Cancel runs [onDismiss]. */
fun b_2.n(
    title: String, text: String, confirm: String, onConfirm: Function0<*>, onDismiss: Function0<*>,
    composer: Composer, changed: Int, defaults: Int,
) = composeIn(composer) {
    AlertDialog(
        onDismissRequest = { onDismiss() },
        title = { Text(title) },
        text = { Text(text) },
        confirmButton = { TextButton(onClick = { onConfirm() }) { Text(confirm) } },
        dismissButton = { TextButton(onClick = { onDismiss() }) { Text(stringResource(R.string.cancel)) } },
    )
}
