package app.actions

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.device.ui.AddDeviceFlowBase
import kotlin.jvm.internal.Lambda
import ro.cytavik.hma.ui.registersteps.AddDeviceStep3ViewModel
import ro.cytavik.hma.ui.registersteps.AddDeviceStep4ViewModel
import ro.cytavik.hma.ui.registersteps.AddDeviceStep8ViewModel

/**
 * The add-device flow's one-argument lambdas (tags 11, 12, 13 and 15 of the merged wa.x_2, which
 * hands them here); t selects the body and u holds the captured value.
 */
class DispatchLambda(@JvmField val u: Any?, @JvmField val t: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    fun a(s: String) {
        val captured = u
        when (t) {
            11 -> {
                val model = captured as AddDeviceStep3ViewModel
                model.input.value = s
                // Validity is derived from the value read back after the write, so an empty string
                // marks the name invalid.
                val value = model.input.value as String
                model.isValid.value = value.length > 0
            }
            else -> {
                val model = captured as AddDeviceStep4ViewModel
                model.input.value = s
                // Same rule as the name step: any non-empty password counts as valid, with no
                // length or content check.
                val value = model.input.value as String
                model.isValid.value = value.length > 0
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        val captured = u
        when (t) {
            13 -> {
                val model = captured as AddDeviceStep8ViewModel
                // Leaving the registration step stops listening for the device's finish event.
                return (p1 as DisposableEffectScope).onDispose {
                    val scanner = model.qrScanner
                    if (scanner != null && !scanner.isDisposed) {
                        scanner.dispose()
                    }
                }
            }
            15 -> {
                val builder = p1 as NavGraphBuilder
                // Each destination is registered under its own route; duplicate routes are passed
                // through unchanged.
                for (destination in (captured as AddDeviceFlowBase).screens) {
                    val route = destination.action
                    val content = destination.content as ComposableLambda
                    builder.composable(route) { content.invoke(currentComposer, 0) }
                }
                return unit
            }
            else -> {
                a(p1 as String)
                return unit
            }
        }
    }
}
