package app.device.ui

import ro.cytavik.hma.data.model.DeviceEnum

/** The `when` table of DeviceEnum: each constant's ordinal to its branch (NX1 1, DX1 2). */
object DeviceNx1SwitchMapB {
    @JvmField
    val deviceEnumSwitchMap: IntArray = IntArray(DeviceEnum.entries.size).also {
        it[DeviceEnum.NX1.ordinal] = 1
        it[DeviceEnum.DX1.ordinal] = 2
    }
}
