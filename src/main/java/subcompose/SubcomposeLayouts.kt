/*
 * Lets callers holding a composer draw a SubcomposeLayout: the untyped measure policy is cast to
 * the measure-scope function type and the layout runs as a composable lambda in that composer.
 */
@file:Suppress("UNCHECKED_CAST")

package subcompose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

object SubcomposeLayouts {
    /** SubcomposeLayout(state, modifier, measurePolicy) in lowered form. */
    @JvmStatic
    fun subcomposeLayout(
        state: SubcomposeLayoutState, modifier: Modifier, measurePolicy: Function2<Any?, Any?, Any?>, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        // changed and defaults are not read; the block is invoked with changed 0.
        val block: @Composable () -> Unit = {
            SubcomposeLayout(state, modifier, measurePolicy as SubcomposeMeasureScope.(Constraints) -> MeasureResult)
        }
        (block as ComposableLambda).invoke(composer, 0)
    }
}
