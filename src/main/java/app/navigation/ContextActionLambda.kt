/*
 * Zero-argument callback bound to a Context, where switchId picks the action. Id 0 returns a new
 * HostController with composable and dialog navigators registered. Id 1 opens register help, id 2
 * opens the Wi-Fi settings screen, and any other id starts LookupOutcome from the context.
 */
package app.navigation

import android.content.Context
import android.content.Intent

import navgraph.HostController

import ro.cytavik.hma.ui.registersteps.RegisterHelpActivity

import lookupresults.LookupOutcome

import helptopics.HelpTopic

import kotlin.jvm.internal.Lambda

class ContextActionLambda(
    @JvmField val context: Context,
    @JvmField val switchId: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Branches on switchId a second time. Only 1 and 2 have their own actions, so every other
     * value, including 0 if this method is called directly, reaches LookupOutcome.startFrom.
     */
    fun performAction() {
        val kind = switchId
        val current = context
        when (kind) {
            1 -> {
                val flags = RegisterHelpActivity.DEFAULT_FLAGS
                val topic = HelpTopic.REGISTER_DEVICE
                db.ContextTools.showRegisterHelp(current)
                return
            }
            2 -> {
                current.startActivity(Intent("android.settings.WIFI_SETTINGS"))
                return
            }
            else -> {
                LookupOutcome.startFrom(current)
                return
            }
        }
    }

    /**
     * Id 0 is the only id that returns something other than Unit: it returns the controller. Ids
     * 1, 2 and any other value return Unit after performAction.
     */
    override fun invoke(): Any? {
        val done = Unit
        when (switchId) {
            0 -> {
                // Builds a controller that knows both composable and dialog destinations.
                val controller: navgraph.ControllerBase = HostController(context)
                val composableNavigator = ComposableNavigator()
                val registry = controller.navigators
                registry.add(composableNavigator)
                // DialogDestinationNavigator is navigation-compose's DialogNavigator copied without the dialog
                // content (its destinations would show nothing), so the library's own navigator is registered.
                registry.add(androidx.navigation.compose.DialogNavigator())
                return controller
            }
            1 -> {
                performAction()
                return done
            }
            2 -> {
                performAction()
                return done
            }
            else -> {
                performAction()
                return done
            }
        }
    }
}
