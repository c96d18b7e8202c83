/*
 * Holds an equality check and a title-bar bridge, which lets lowered code that passes its composer
 * draw ScreenHeader.
 */
package common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.screens2.ScreenHeader

object UiHelpers {
    /**
     * Uses Kotlin's ==, so null equals only null and other values compare with equals.
     */
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    /** A page's title bar: title, subtitle and the back button. */
    @JvmStatic
    fun titleBar(title: String, subtitle: String, flags: Int, onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = { ScreenHeader(title, subtitle, onBack) }
        (content as ComposableLambda).invoke(composer, 0)
    }
}
