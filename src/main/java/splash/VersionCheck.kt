package splash

import android.graphics.drawable.Animatable
import androidx.core.content.ContextCompat
import ro.cytavik.hma.R
import ro.cytavik.hma.ui.splash.SplashScreenActivity
import ro.cytavik.hma.ui.splash.SplashScreenViewModel

/**
 * Fetches the version the server offers, then, after the splash has shown, asks for the news page
 * or lets the splash go on to the next screen.
 */
suspend fun SplashScreenViewModel.performVersionCheck(includeLogin: Boolean) {
    versionCheckCoroutine(this, includeLogin, this)
    delayedVersionCheck(this)
}

/** Starts the splash animation, when the splash drawable is an animated one. */
suspend fun startSplashAnimation(activity: SplashScreenActivity) {
    (ContextCompat.getDrawable(activity, R.drawable.splash_animation) as? Animatable)?.start()
}
