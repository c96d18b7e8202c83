/*
 * Stores the arguments of one of two composable calls and replays that call when invoked with a
 * composer, so it can be handed on as a (Composer, Int) function. Each public constructor fixes
 * the private kind: the first sets 0 and stores a ScrollState and content for ScrollableScreen,
 * the second sets 1 and stores a DeviceStepComposables scope and a String for StepItem. Both pass
 * code and defaults through unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import app.device.ui.StepItem
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.device.ui.DeviceStepComposables
import app.ui.screen.ScrollableScreen

class DeferredContentLambda private constructor(
    private val kind: Int,
    private val code: Int,
    private val target: Any,
    private val content: Any,
    private val changedBits: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {

    constructor(
        code: Int,
        scrollState: ScrollState,
        content: Function2<Composer, Int, Unit>,
        changedBits: Int,
        defaults: Int,
    ) : this(0, code, scrollState, content, changedBits, defaults)

    constructor(
        scope: DeviceStepComposables,
        code: Int,
        text: String,
        changedBits: Int,
        defaults: Int,
    ) : this(1, code, scope, text, changedBits, defaults)

    override fun invoke(composer: Composer, changed: Int) {
        // The casts hold because kind and the stored types are set together by the constructors.
        // Kind 0 always carries a ScrollState and a content function, and kind 1 a scope and a
        // String.
        when (kind) {
            // Before updateChangedFlags, changedBits or 1 sets the lowest bit. For example, 6
            // becomes 7.
            0 -> ScrollableScreen(
                code,
                target as ScrollState,
                content as Function2<Composer, Int, Unit>,
                composer,
                updateChangedFlags(changedBits or 1),
                defaults
            )

            else -> (target as DeviceStepComposables).StepItem(
                code,
                content as String,
                composer,
                updateChangedFlags(changedBits or 1),
                defaults
            )
        }
    }
}
