/*
 * Two Composer-taking wrappers for the add-device flow. NX1ItemCard shows DashboardStatusRow for
 * an item and casts its untyped callbacks to typed ones; a wrong arity fails only when a callback
 * is called. DeviceHeader stacks a tappable DeviceItem above caller content.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.device.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.device.dashboard.DashboardStatusRow
import ro.cytavik.hma.data.model.DeviceEnum
import ro.cytavik.hma.data.model.DeviceNX1Item
import runtime.composeIn

/** A thermostat's header row (app.device.dashboard.DashboardStatusRow). */
fun DeviceStepComposables.NX1ItemCard(item: DeviceNX1Item, onShowShared: Function1<*, *>, onBack: Function0<*>, composer: Composer, changed: Int) =
    composeIn(composer) { DashboardStatusRow(item, onShowShared as (Boolean) -> Unit) { onBack() } }

/** The device to choose ([DeviceItem], a tap runs [onClick]) above [content]. */
fun DeviceStepComposables.DeviceHeader(device: DeviceEnum, onClick: Function0<*>, content: Function2<*, *, *>, composer: Composer, changed: Int) =
    composeIn(composer) {
        Column {
            // Plain Modifier, so this row never gets the selection background that DeviceSelector
            // gives the chosen type.
            DeviceItem(Modifier, device) { onClick() }
            (content as @Composable () -> Unit)()
        }
    }
