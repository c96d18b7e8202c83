package extensions

import app.menu.AppHelpers
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.data.model.NotificationOptions

/** The user's notification options of the thermostat (AppHelpers.notificationOptionsOf). */
fun getNotificationOptions(item: DeviceNX1Item): NotificationOptions? = AppHelpers.notificationOptionsOf(item)
