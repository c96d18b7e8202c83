package callbacks

import ro.cytavik.hma.ui.splash.SplashScreenActivity
import update.UpdateStatus

/** Hands the update check's answer to the splash screen. */
class SplashCallback(private val activity: SplashScreenActivity, private val kind: Int) : (UpdateStatus) -> Unit {
    override fun invoke(status: UpdateStatus) {
        // Each answer replaces the previous status; the splash screen reacts to the state change.
        activity.updateStatus.value = status
    }
}
