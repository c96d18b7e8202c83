// Maps names to the library API: r1.a_2 is compose ui's AbstractComposeView (a is its Content() in
// lowered form); r1.x0_2.b is LocalContext.
package r1

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalContext
import runtime.composeIn

typealias a_2 = AbstractComposeView

/**
 * The changed flags are not read. Content runs through composeIn with the given composer.
 */
@Suppress("UNUSED_PARAMETER")
fun a_2.a(composer: Composer, changed: Int) = composeIn(composer) { Content() }

object x0_2 {
    @JvmField val b = LocalContext
}
