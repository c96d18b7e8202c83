/*
 * Callback for the splash's update and what's-new pages. Mode 0 marks the splash as done on the
 * activity, and any other mode saves that the current latest version's news was shown and then
 * allows navigation.
 */
package splash

import ro.cytavik.hma.ui.splash.SplashScreenActivity

class SplashFinishAction(
    private val activity: SplashScreenActivity,
    val mode: Int) : kotlin.jvm.internal.Lambda<Unit>(0), Function0<Unit> {
    fun perform() {
        when (mode) {
            0 -> this.activity.splashDone = true
            else -> {
                val model = this.activity.viewModel
                val latestVersion = model.latestVersion
                // With no latest version, nothing is saved, but navigation still proceeds.
                if (latestVersion.value != null) {
                    val version = latestVersion.value!!
                    // remember that the news page for this version was already shown
                    model.sessionManager.sharedPreferences.edit()
                        .putBoolean(version + "_SHOW_NEW_VERSION", true).apply()
                }
                this.activity.viewModel.readyToNavigate.value = true
            }
        }
    }

    override fun invoke() {
        perform()
    }
}
