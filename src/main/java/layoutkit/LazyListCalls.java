// Maps layoutkit.ResultKt.renderList to the real library API: foundation's (internal) LazyList composable,
// called in lowered form (Java can).
package layoutkit;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Package-level holder; renderList in ResultKt.kt reaches foundation's LazyList only through
 * lazyList here.
 */
final class LazyListCalls {
    /**
     * The private constructor allows no instances; only the static method is used.
     */
    private LazyListCalls() {
    }

    /**
     * Parameters follow LazyList's own order and end with the composer and the changed, changed1
     * and defaults bit masks.
     */
    static void lazyList(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            boolean isVertical, FlingBehavior flingBehavior, boolean userScrollEnabled, int beyondBoundsItemCount,
            Alignment.Horizontal horizontalAlignment, Arrangement.Vertical verticalArrangement,
            Alignment.Vertical verticalAlignment, Arrangement.Horizontal horizontalArrangement,
            Function1<? super LazyListScope, Unit> content, Composer composer, int changed, int changed1, int defaults) {
        // Every argument goes straight through without checks or defaults, so the masks must
        // already match LazyList's parameters.
        LazyListKt.LazyList(modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled,
                beyondBoundsItemCount, horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement,
                content, composer, changed, changed1, defaults);
    }
}
