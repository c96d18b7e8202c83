/*
 * Composes the home, devices or settings screen, picked by kind, from the stored state and view
 * model when called with a composer and an int. The int argument is ignored. Instead, the stored
 * changed value goes through f_2.s0 with its lowest bit set, so 6 becomes 7.
 */
package lambdas

import j0.k_2
import kotlin.jvm.internal.Lambda
import p4.f_2
import r3.o_2
import ro.cytavik.hma.ui.MqttSharedViewModel
import screens.DevicesScreen
import screens.HomeScreen
import screens.SettingsScreen

class ScreenContentLambda(
    private val state: o_2,
    private val viewModel: MqttSharedViewModel,
    private val changed: Int,
    private val kind: Int
) : (Any?, Any?) -> Unit, Lambda<Unit>(2) {
    @Suppress("UNUSED_PARAMETER")
    private fun renderContent(composer: k_2, force: Int) {
        when (kind) {
            0 -> HomeScreen(state, viewModel, composer, f_2.s0(changed or 1))
            1 -> DevicesScreen(state, viewModel, composer, f_2.s0(changed or 1))
            else -> SettingsScreen(state, viewModel, composer, f_2.s0(changed or 1))
        }
    }

    override fun invoke(p1: Any?, p2: Any?) {
        renderContent(p1 as k_2, (p2 as Number).toInt())
    }
}
