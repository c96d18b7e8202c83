/*
 * Renders the splash screen through one composable that calls itself with lower modes. The default
 * case wraps mode 2 in the app theme, and mode 2 starts an update check and shows its status above
 * mode 1. Mode 1 picks the gray logo, the mode 0 animation or the what's-new page from view model
 * flags. When readyToNavigate becomes true, it opens the next screen and finishes the activity.
 */
package splash

import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import callbacks.SplashCallback
import cancellation.ImageScales
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import components.ImageBackground
import ro.cytavik.hma.R
import ro.cytavik.hma.ui.MainActivity
import ro.cytavik.hma.ui.splash.SplashScreenActivity
import ro.cytavik.hma.ui.welcome.WelcomeActivity
import theme.AppTheme
import theme.SurfaceColor
import update.checkForUpdate
import updateui.UpdateStatusContent
import whatsnew.WhatsNewPage

@Composable
fun SplashContent(activity: SplashScreenActivity, mode: Int) {
    when (mode) {
        0 -> {
            // Keyed on Unit, so the animation start runs once each time mode 0 enters the
            // composition.
            LaunchedEffect(Unit) {
                startSplashAnimation(activity)
            }
            // Fetched from the current context on every recomposition, and its nullable result
            // goes straight to rememberDrawablePainter.
            val drawable: Drawable? = ContextCompat.getDrawable(LocalContext.current, R.drawable.splash_animation)
            Row(
                modifier = Modifier
                    .padding(top = 90.dp)
                    .fillMaxSize(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                Image(painter = rememberDrawablePainter(drawable), contentDescription = null)
            }
        }

        1 -> {
            if (activity.viewModel.readyToNavigate.value) {
                // Navigation happens here during composition, and resetting the flag first keeps a
                // later recomposition from starting a second activity.
                activity.viewModel.readyToNavigate.value = false
                val context = LocalContext.current
                // An empty or missing session token sends the user to the welcome screen, and any
                // other token goes to the main screen.
                val token = activity.viewModel.sessionManager.getSessionToken()
                context.startActivity(
                    if (token.isNullOrEmpty()) Intent(context, WelcomeActivity::class.java)
                    else Intent(context, MainActivity::class.java)
                )
                activity.finish()
            }
            // showWhatsNew takes priority: while it is true, neither the logo nor the animation is
            // shown.
            if (!activity.viewModel.showWhatsNew.value) {
                // Until isReady is set after the one-second delay, only the gray logo shows; after
                // that, the mode 0 animation appears on its background.
                if (activity.viewModel.isReady.value) {
                    ImageBackground(R.drawable.splash_background) {
                        SplashContent(activity, 0)
                    }
                } else {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 50.dp, end = 50.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(R.drawable.cytavik_logo_gray),
                            contentDescription = null,
                            contentScale = ImageScales.logo
                        )
                        // Placed inside the logo row, so the one-second delay starts once, when
                        // the logo is first composed.
                        LaunchedEffect(Unit) {
                            showSplashAfterDelay(activity)
                        }
                    }
                }
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .paint(
                            painterResource(R.drawable.chair_background),
                            contentScale = ImageScales.background,
                            alpha = 0.5f
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Mode 1 of the finish action records this version as shown and sets
                    // readyToNavigate, which leads to the navigation branch above.
                    WhatsNewPage(activity.viewModel.latestVersion.value, SplashFinishAction(activity, 1))
                }
            }
        }

        2 -> {
            val context = LocalContext.current
            // Runs once when mode 2 enters the composition, not on its recompositions; results
            // arrive through the callback.
            LaunchedEffect(Unit) {
                checkForUpdate(context, activity.viewModel.sessionManager.getUpdateConfig(), SplashCallback(activity, 16))
            }
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Collecting as state recomposes this part on each new status, and finish action
                // mode 0 marks the splash as done.
                UpdateStatusContent(activity.updateStatus.collectAsState().value, SplashFinishAction(activity, 0))
                Surface(modifier = Modifier.weight(1f), color = SurfaceColor) {
                    SplashContent(activity, 1)
                }
            }
        }

        else -> AppTheme {
            // The theme wraps the whole chain, so every nested mode inherits it.
            SplashContent(activity, 2)
        }
    }
}
