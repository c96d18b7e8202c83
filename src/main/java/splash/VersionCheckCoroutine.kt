package splash

import app.mqtt.ResourceObserver as VersionResultCollector
import ro.cytavik.hma.ui.splash.SplashScreenViewModel
import app.ui.base.BaseViewModel as UpdateListener

/**
 * Collects every emitted version result; the function only returns when the repository flow
 * completes.
 */
suspend fun versionCheckCoroutine(listener: UpdateListener, showResult: Boolean, viewModel: SplashScreenViewModel) {
    viewModel.repository.fetchLatestVersion()
        .collect(VersionResultCollector(listener, showResult, viewModel, 6))
}
