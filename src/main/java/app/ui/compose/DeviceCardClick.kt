package app.ui.compose

/** The device card's clicks under the name the card uses: DeviceItemAction (kinds 0 and 1 open the device). */
typealias DeviceCardClick = DeviceItemAction
