/*
 * After one second, sets isReady so the splash animation replaces the logo.
 */
package splash

import ro.cytavik.hma.ui.splash.SplashScreenActivity

suspend fun showSplashAfterDelay(activity: SplashScreenActivity) {
    kotlinx.coroutines.delay(timeMillis = 1000L)
    activity.viewModel.isReady.value = true
}
