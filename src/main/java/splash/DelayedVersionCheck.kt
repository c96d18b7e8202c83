/*
 * After a three-second wait, decides whether the splash flow shows the what's-new page or goes
 * straight to navigation, by comparing the fetched latest version with the installed one and
 * checking a per-version preference flag.
 */
package splash

import app.session.SessionManager
import ro.cytavik.hma.ui.splash.SplashScreenViewModel
import update.compareVersions

suspend fun delayedVersionCheck(viewModel: SplashScreenViewModel) {
    kotlinx.coroutines.delay(timeMillis = 3000L)
    val latestVersion = viewModel.latestVersion
    var showWhatsNew = false
    if (!latestVersion.value.isNullOrEmpty()) {
        // versions are compared part by part, as numbers
        if (compareVersions(latestVersion.value!!, SessionManager.INSTALLED_VERSION) > 0) {
            val version = latestVersion.value
            val alreadyShown = if (version == null) {
                true
            } else {
                viewModel.sessionManager.sharedPreferences.getBoolean(version + "_SHOW_NEW_VERSION", false)
            }
            // The page is shown only while that version's flag is unset; SplashFinishAction sets
            // the flag once the page is dismissed.
            showWhatsNew = !alreadyShown && !latestVersion.value.isNullOrEmpty()
        }
    }
    if (showWhatsNew) {
        viewModel.showWhatsNew.value = true
    } else {
        viewModel.readyToNavigate.value = true
    }
}
