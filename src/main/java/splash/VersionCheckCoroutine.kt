/*
 * Collects the repository's latest-version flow and hands each emission to a ResourceObserver
 * built from the listener and view model.
 */
package splash

import app.mqtt.ResourceObserver
import ro.cytavik.hma.ui.splash.SplashScreenViewModel
import app.ui.base.BaseViewModel

suspend fun versionCheckCoroutine(listener: BaseViewModel, showResult: Boolean, viewModel: SplashScreenViewModel) {
    viewModel.repository.fetchLatestVersion()
        .collect(ResourceObserver(listener, showResult, viewModel, 6))
}
