// Maps the name h4.h0_2.b to the library API: compose ui's AndroidView(factory, modifier, onReset,
// onRelease, update), called in lowered form (composer and changed flags last).
@file:Suppress("UNCHECKED_CAST")

package h4

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import runtime.composeIn

fun h0_2.b(
    factory: Function1<*, *>, modifier: Modifier, onReset: Function1<*, *>?, onRelease: Function1<*, *>,
    update: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
) = composeIn(composer) {
    // The casts are unchecked because of erasure. A lambda of the wrong type fails only when
    // AndroidView invokes it. A null onReset stays null.
    AndroidView(
        factory as (Context) -> View, modifier, onReset as ((View) -> Unit)?, onRelease as (View) -> Unit,
        update as (View) -> Unit,
    )
}
