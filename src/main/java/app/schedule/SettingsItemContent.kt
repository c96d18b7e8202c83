/*
 * Wraps a deferred call to x_2.e. invoke passes the composer, every captured field, the changed
 * flags with the lowest bit set through p4.f_2.s0, and defaultFlags unchanged.
 */
package app.schedule

import gb.x_2
import kotlin.jvm.internal.Lambda

class SettingsItemContent(
    @JvmField val modifier: v0.m_2,
    @JvmField val enabled: Boolean,
    @JvmField val title: String,
    @JvmField val index: Int,
    @JvmField val scheduleListSize: Int,
    @JvmField val onAction: r8.a_2,
    @JvmField val changed: Int,
    @JvmField val defaultFlags: Int
) : Lambda<Any?>(2), r8.n_2 {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as j0.k_2
        x_2.e(modifier, enabled, title, index, scheduleListSize, onAction, composer, p4.f_2.s0(changed or 1), defaultFlags)
        return Unit
    }
}
