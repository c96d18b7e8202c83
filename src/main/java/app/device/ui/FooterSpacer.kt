package app.device.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * The footer spacer that the lowered schedule list (app.schedule.ScheduleItemContent) puts under its last row; the
 * running list (ScheduleItemLambda) draws the same 5 dp space.
 */
object FooterSpacer {
    /** Spacer(modifier) in lowered form; the modifier's padding gives its size. */
    fun Content(modifier: Modifier, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) {
        // Wrapped in a lambda so it runs on the caller's composer. The incoming changed bits are
        // dropped and 0 is sent.
        val block: @Composable () -> Unit = { Spacer(modifier) }
        (block as ComposableLambda).invoke(composer, 0)
    }
}
