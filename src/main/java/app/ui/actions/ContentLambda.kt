/*
 * A two-argument composable body that stores every argument of a renderList call and replays that
 * call when it is invoked with a Composer. The fields are fixed at construction and passed back in
 * the same order, so each re-render uses the captured values rather than anything the caller
 * supplies.
 */
package app.ui.actions

import androidx.compose.foundation.lazy.LazyListState
import arrangement.HorizontalArrangement
import arrangement.Padding
import arrangement.VerticalArrangement
import functions.BinaryFunction
import functions.UnaryFunction
import kotlin.jvm.internal.Lambda
import layoutkit.ResultKt
import layoutkit.renderList
import recompose.ChangedFlagsHelper
import runtime.Composer
import scrolling.FlingHandler
import ui.HorizontalAlignment
import ui.Modifier
import ui.VerticalAlignment

class ContentLambda(
    @JvmField val content: Modifier,
    @JvmField val owner: LazyListState,
    @JvmField val state: Padding,
    @JvmField val enabled: Boolean,
    @JvmField val readOnly: Boolean,
    @JvmField val colors: FlingHandler,
    @JvmField val visible: Boolean,
    @JvmField val level: Int,
    @JvmField val shape: HorizontalAlignment,
    @JvmField val layout: VerticalArrangement,
    @JvmField val extras: VerticalAlignment,
    @JvmField val style: HorizontalArrangement,
    @JvmField val onClick: UnaryFunction<*, *>,
    @JvmField val flags: Int,
    @JvmField val padding: Int,
    @JvmField val index: Int
) : Lambda<Unit>(2), BinaryFunction<Composer, Int, Unit> {
    /**
     * The incoming changed mask is ignored. flags has its lowest bit set before it is converted,
     * padding is converted as it stands, and index is forwarded raw.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ResultKt.renderList(
            content, owner, state, enabled, readOnly,
            colors, visible, level, shape, layout,
            extras, style, onClick, composer,
            ChangedFlagsHelper.updateChangedFlags(flags or 1),
            ChangedFlagsHelper.updateChangedFlags(padding),
            index
        )
    }
}
