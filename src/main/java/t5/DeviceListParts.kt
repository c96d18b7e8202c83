// The device-list card and the confirm dialog held by t5.b_2 as g and n, called in lowered form (composer and
// changed flags last); each opens a restart group whose scope recomposes through
// app.compose.screens.DeviceComposableLambda (cases 3 and 4).
@file:Suppress("UNCHECKED_CAST")

package t5

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.compose.screens.DeviceComposableLambda
import ro.cytavik.hma.data.model.DeviceNX1Item
import runtime.composeRestartable
import screens.DeviceCard

/** The thermostat's card of the device list (screens.DeviceCard) with its temperature, mode and switch actions. */
fun b_2.g(
    item: DeviceNX1Item, navController: NavController, onTemperature: Function1<*, *>, onMode: Function1<*, *>,
    onSwitch: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
) {
    // Built before composing, so the restart group's scope can replay this call with the same
    // arguments and flags.
    val restart = DeviceComposableLambda(item, navController, onTemperature, onMode, onSwitch, changed, defaults)
    // The key must stay fixed for this call site; changing it makes the slot table treat it as a
    // different group.
    composeRestartable(composer, -1045290474, restart) {
        // The casts are unchecked: a callback taking another argument type fails only when it is
        // called.
        DeviceCard(item, navController, onTemperature as (Any?) -> Unit, onMode as (Any?) -> Unit, onSwitch as (Any?) -> Unit)
    }
}

/** A question ([title], [text]) with Cancel and the confirm button [confirm]: common.ByteUtils.confirmDialog. */
fun b_2.n(
    title: String, text: String, confirm: String, onDismiss: Function0<*>, onConfirm: Function0<*>,
    composer: Composer, changed: Int, defaults: Int,
) {
    // Kind 4 picks the dialog's case in DeviceComposableLambda; its key differs from the card's,
    // so the two groups stay apart.
    composeRestartable(composer, 1599429337, DeviceComposableLambda(title, text, confirm, onDismiss, onConfirm, changed, defaults, 4)) {
        // Wrapped so the dialog gets () -> Unit whatever onDismiss and onConfirm return.
        common.ByteUtils.confirmDialog(title, text, confirm, { onDismiss() }, { onConfirm() })
    }
}
