// The scrolling screen, called in lowered form (DeferredContentLambda).
package app.ui.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.screens2.BackgroundScreen
import runtime.composeIn

/** The scrolling screen over a background image (app.ui.screens2.BackgroundScreen); content is a composable lambda. */
@Suppress("UNCHECKED_CAST")
fun ScrollableScreen(imageRes: Int, scrollState: ScrollState, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer) { BackgroundScreen(imageRes, scrollState, content as @Composable () -> Unit) }
