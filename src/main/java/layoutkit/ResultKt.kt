// Maps names to the real library API: layoutkit.ResultKt holds compose ui-unit's Constraints
// helpers (ConstraintsKt).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layoutkit

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

/**
 * Each helper takes Constraints in its packed Long form and wraps it back with Constraints(value).
 * It then coerces the size into that axis's min..max range: width 500 with maxWidth 320 gives 320,
 * and width 10 with minWidth 48 gives 48. renderList below is an extension on this object, so it
 * is called as ResultKt.renderList. It forwards every argument to LazyListCalls.lazyList, with
 * content cast unchecked to a LazyListScope lambda, so a lambda of another shape fails only when
 * LazyList invokes it.
 */
object ResultKt {
    /** Constraints(constraints).constrainWidth(width) */
    @JvmStatic
    fun constrainWidth(width: Int, constraints: Long): Int = Constraints(constraints).constrainWidth(width)

    /** Constraints(constraints).constrainHeight(height) */
    @JvmStatic
    fun constrainHeight(height: Int, constraints: Long): Int = Constraints(constraints).constrainHeight(height)
}

/**
 * ResultKt.renderList: foundation's LazyList(modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior,
 * userScrollEnabled, beyondBoundsItemCount, horizontalAlignment, verticalArrangement, verticalAlignment,
 * horizontalArrangement, content) in lowered form.
 */
@Suppress("UNCHECKED_CAST")
fun ResultKt.renderList(
    modifier: androidx.compose.ui.Modifier,
    state: androidx.compose.foundation.lazy.LazyListState,
    contentPadding: androidx.compose.foundation.layout.PaddingValues,
    reverseLayout: Boolean,
    isVertical: Boolean,
    flingBehavior: androidx.compose.foundation.gestures.FlingBehavior,
    userScrollEnabled: Boolean,
    beyondBoundsItemCount: Int,
    horizontalAlignment: androidx.compose.ui.Alignment.Horizontal?,
    verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?,
    verticalAlignment: androidx.compose.ui.Alignment.Vertical?,
    horizontalArrangement: androidx.compose.foundation.layout.Arrangement.Horizontal?,
    content: Function1<*, *>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = LazyListCalls.lazyList(
    modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled, beyondBoundsItemCount,
    horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement,
    content as (androidx.compose.foundation.lazy.LazyListScope) -> Unit, composer, changed, changed1, defaults,
)
