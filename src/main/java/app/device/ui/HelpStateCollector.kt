/*
 * Keeps the screen title in step with navigation. It collects the NavHostController's back stack
 * entry flow and passes each emitted entry, with the shared title state, to updateTitle for as
 * long as the flow emits.
 */
package app.device.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import app.device.ui.AddDeviceFlowBase as RegisterHelpNavigation

class HelpStateCollector(
    private val navController: NavHostController,
    private val navigation: RegisterHelpNavigation,
    private val titleState: MutableState<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        navController.currentBackStackEntryFlow.collect { entry ->
            navigation.updateTitle(entry, titleState)
        }
    }
}
