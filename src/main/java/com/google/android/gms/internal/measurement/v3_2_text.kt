// The two text panels that the holder v3_2 holds as m and n, called in lowered form (TextPanelLambda).
package com.google.android.gms.internal.measurement

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.device.ui.TextComposable
import app.ui.screens2.Clickable
import runtime.composeIn

/** The tappable text of the help steps (app.device.ui.TextComposable). */
fun v3_2.m(text: String, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer) { TextComposable(text, onClick) }

/** The tappable, centred text of the forms (app.ui.screens2.Clickable). */
fun v3_2.n(text: String, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
    composeIn(composer) { Clickable(text, Modifier, onClick) }
