package splash

import collectors.VersionResultCollector
import ro.cytavik.hma.ui.splash.SplashScreenViewModel
import update.UpdateListener

/**
 * Collects every emitted version result; the function only returns when the repository flow
 * completes.
 */
suspend fun versionCheckCoroutine(listener: UpdateListener, showResult: Boolean, viewModel: SplashScreenViewModel) {
    viewModel.versionRepository.fetchLatestVersion()
        .collect(VersionResultCollector(listener, showResult, viewModel, 6))
}
