/*
 * Renders the schedule entry at the given index. It reads that interval, the current device
 * interval and the language setting, remembers two IntervalSelectionHandler callbacks, and passes
 * all of them to x_2.x. The select callback always sets isExpanded to true. The edit callback sets
 * editState to false when the stored interval is chosen again, and to true otherwise. Only the
 * entry at the last index adds a FooterSpacer below itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.schedule

import gb.x_2
import j0.AnyState as d1_2
import j0.G
import j0.P
import j0.U
import j0.Z
import j0.e
import j0.g
import j0.l0
import j0.t
import kotlin.jvm.internal.Lambda
import ro.cytavik.hma.data.model.DeviceNX1Item
import ro.cytavik.hma.ui.MqttSharedViewModel
import app.device.ui.FooterSpacer

class ScheduleItemContent(
    @JvmField val selectedInterval: d1_2,
    @JvmField val isExpanded: d1_2,
    @JvmField val deviceState: d1_2,
    @JvmField val editState: d1_2,
    @JvmField val deviceName: d1_2,
    @JvmField val deviceItem: d1_2,
    @JvmField val viewModel: MqttSharedViewModel
) : Lambda<Any?>(4), r8.p {

    override fun i(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val index = (p2 as Number).toInt()
        val composer = p3 as j0.k_2
        val changed = (p4 as Number).toInt()
        // If bits 0x70 of changed are 0, e(index) is checked and 32 or 16 is merged in. The body
        // is skipped only when the result masked with 0x2d1 equals 144 and G() returns true.
        if (((if ((changed and 0x70) == 0) changed or (if ((composer as j0.o_2).e(index)) 32 else 16) else changed) and 0x2d1) == 144
                && (composer as j0.o_2).G()) {
            (composer as j0.o_2).U()
        } else {
            x_2.H(deviceName).toString()
            val deviceItem = this.deviceItem
            // index must lie within scheduleList, otherwise this read throws before anything is
            // emitted.
            val interval = x_2.E(deviceItem).scheduleList[index]
            val deviceState = this.deviceState
            val currentInterval = x_2.I(deviceState)
            // The language of the day names (read as settingsRepository.getSetting(), which the view model lacks).
            val setting = viewModel.sessionManager.language()
            val isExpanded = this.isExpanded
            val expanded = isExpanded.value as Boolean
            val composerImpl = composer as j0.o_2
            composerImpl.Z(511388516)
            val selectedInterval = this.selectedInterval
            val selectInvalid = composerImpl.g(selectedInterval) or composerImpl.g(isExpanded)
            var onSelect = composerImpl.P()
            val empty = b6.m_2.G
            // Each handler is rebuilt only when g() reports a change in either of its two states,
            // or when the stored value is b6.m_2.G. Otherwise the one returned by P() is reused.
            if (selectInvalid || onSelect === empty) {
                onSelect = IntervalSelectionHandler(selectedInterval, isExpanded, 0)
                composerImpl.l0(onSelect)
            }
            composerImpl.t(false)
            val onSelectAction = onSelect as r8.k_2
            composerImpl.Z(511388516)
            val stateChanged = composerImpl.g(deviceState)
            val editState = this.editState
            val editInvalid = stateChanged or composerImpl.g(editState)
            var onEdit = composerImpl.P()
            if (editInvalid || onEdit === empty) {
                onEdit = IntervalSelectionHandler(deviceState, editState, 1)
                composerImpl.l0(onEdit)
            }
            composerImpl.t(false)
            x_2.x(interval, currentInterval, setting, expanded, onSelectAction, onEdit as r8.k_2, composerImpl, 72)
            // Extra spacing below the last schedule entry
            if (index == (deviceItem.value as DeviceNX1Item).scheduleList.size - 1) {
                val footer = FooterSpacer
                val modifier = v0.j_2.b
                val spacing = 5f
                footer.Content(androidx.compose.foundation.layout.a_2.m(modifier, spacing, 0.0F, spacing, spacing, 2), composerImpl, 48, 0)
            }
        }
        return Unit
    }
}
