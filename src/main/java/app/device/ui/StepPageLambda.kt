@file:Suppress("UNCHECKED_CAST")

package app.device.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The page of an add-device step (kind 16 of the merged app.ui.review.ComposeBlockLambda, moved
 * here): the step's content scrolls above its footer of buttons. Both get DeviceStepComposables
 * as their scope.
 */
class StepPageLambda(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val flags: Int,
) {

    @Composable
    operator fun invoke() {
        val composer = currentComposer
        val changed = 0
        // Same skip rule as kind 4: changed and 0xB must equal 2 and the composer must be
        // skipping.
        if ((changed and 0xB) == 0x2) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Outer column: full size, 10 dp start and end padding, 20 dp bottom padding. The
        // background is applied after the padding, so the padding area stays unpainted.
        val fillMaxSize = Modifier.fillMaxSize()
        val horizontalPadding = 10.dp
        val bottomPadding = 20.dp
        val padded = fillMaxSize.padding(
            start = horizontalPadding,
            end = horizontalPadding,
            bottom = bottomPadding
        )
        val color = Color.White
        val modifier = padded.background(color)
        // SpaceBetween pushes the scrolling content column and the footer column to
        // opposite ends.
        val arrangement = Arrangement.SpaceBetween
        val scrollState = arg0 as ScrollState
        val content = arg1 as Function<*>
        val footer = arg2 as Function<*>
        Column(modifier, verticalArrangement = arrangement) {
            // Weight 1 with fill false lets this column take at most the height the footer
            // leaves, and scrolling happens inside those bounds.
            val weighted = fillMaxSize
                .weight(1.0f, false)
                .verticalScroll(scrollState)
                .background(color)

            // Scrollable content column
            Column(weighted) {
                val columnScope = DeviceStepComposables
                // Example: flags = 3 gives ((3 shl 3) and 0x70) or 6 = 0x16.
                invokeSlot(content, columnScope, composer, flags shl 3 and 0x70 or 0x6)
            }

            // Footer column
            val footerModifier = Modifier.padding(top = bottomPadding)
            // The footer comes after the content column, so SpaceBetween places it last. Its
            // top padding reuses the 20 dp bottom value.
            Column(footerModifier) {
                // The footer receives flags and 0x70 unshifted, while the content receives flags
                // shifted left by 3. Each therefore reads a different slice of flags.
                invokeSlot(footer, DeviceStepComposables, composer, flags and 0x70 or 0x6)
            }
        }
    }

    /** A slot is a composable lambda (the ComposableHolder singletons) or an object of the steps. */
    private fun invokeSlot(slot: Function<*>, scope: DeviceStepComposables, composer: Composer, changed: Int) {
        if (slot is ComposableLambda) {
            slot.invoke(scope, composer, changed)
        } else {
            (slot as Function3<Any?, Any?, Any?, Any?>).invoke(scope, composer, changed)
        }
    }
}
