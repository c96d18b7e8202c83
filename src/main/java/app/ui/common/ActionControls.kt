package app.ui.common

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.ui.content.ButtonContents
import runtime.composeIn

/**
 * Every ActionControl passes the shared ButtonContents.content, so all of them show the same
 * button content.
 */
object ActionControls {
    /** A text button that runs onClick, in lowered form (a restart lambda replays it). */
    fun ActionControl(onClick: () -> Unit, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composeIn(composer) { TextButton(onClick, content = ButtonContents.content) }
}
