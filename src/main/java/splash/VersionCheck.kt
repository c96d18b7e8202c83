package splash

import ro.cytavik.hma.ui.splash.SplashScreenActivity
import ro.cytavik.hma.ui.splash.SplashScreenViewModel

/** Fetches the version the server offers; the splash's start (SplashStartCoroutine) then decides what follows. */
suspend fun SplashScreenViewModel.performVersionCheck(includeLogin: Boolean) {
    // The view model is passed twice; includeLogin goes through unchanged.
    versionCheckCoroutine(this, includeLogin, this)
}

/**
 * The animated splash's start (its drawable painter runs the animation): SplashStartCoroutine
 * launches the delayed version check, which asks for the news page or lets the splash go on.
 */
fun startSplashAnimation(activity: SplashScreenActivity) {
    // Calls the coroutine's invoke directly, with null for both its scope and continuation
    // arguments.
    SplashStartCoroutine(activity, null).invoke(null, null)
}
