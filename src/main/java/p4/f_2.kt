// Maps names of p4.f_2 to the library API (kotlin.ranges coerceIn).
package p4

/**
 * Static forwards for lowered call sites: Float coerceIn, the changed-flags update used by restart
 * lambdas, and a LazyColumn call whose defaulted parameters are picked out by a bitmask.
 */
object f_2 {
    /** coerceIn(value, minimumValue, maximumValue). */
    @JvmStatic
    fun x(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)

    /** Compose runtime's updateChangedFlags(flags), for the restart lambdas of lowered composables. */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic
    fun s0(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, content) in lowered form: bits 1, 2, 4 ... 128 of defaults leave the
     * parameters in that order at their defaults.
     */
    @JvmStatic
    fun e(
        modifier: androidx.compose.ui.Modifier,
        state: androidx.compose.foundation.lazy.LazyListState?,
        contentPadding: androidx.compose.foundation.layout.PaddingValues?,
        reverseLayout: Boolean,
        verticalArrangement: androidx.compose.foundation.layout.Arrangement.Vertical?,
        horizontalAlignment: androidx.compose.ui.Alignment.Horizontal?,
        flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?,
        userScrollEnabled: Boolean,
        content: (androidx.compose.foundation.lazy.LazyListScope) -> Unit,
        composer: androidx.compose.runtime.Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        defaults: Int,
    ) {
        // Each parameter whose bit is set in defaults gets the library default; otherwise the
        // argument passed in is used. Nullable arguments are unwrapped with !!, so passing null
        // while its bit is clear throws. reverse is worked out first because the default
        // arrangement depends on it. For example, defaults of 6 replace only state and
        // contentPadding and keep the given modifier, reverseLayout and the rest.
        val block: @androidx.compose.runtime.Composable () -> Unit = {
            val reverse = if (defaults and 8 != 0) false else reverseLayout
            androidx.compose.foundation.lazy.LazyColumn(
                modifier = if (defaults and 1 != 0) androidx.compose.ui.Modifier else modifier,
                state = if (defaults and 2 != 0) androidx.compose.foundation.lazy.rememberLazyListState() else state!!,
                contentPadding = if (defaults and 4 != 0) androidx.compose.foundation.layout.PaddingValues() else contentPadding!!,
                reverseLayout = reverse,
                verticalArrangement = if (defaults and 16 != 0) {
                    // A defaulted arrangement follows the layout direction. With defaults 16 and
                    // reverseLayout true, bit 8 is clear, so reverse stays true and the
                    // arrangement is Bottom. With defaults 24, reverse is forced to false and the
                    // arrangement is Top.
                    if (reverse) androidx.compose.foundation.layout.Arrangement.Bottom else androidx.compose.foundation.layout.Arrangement.Top
                } else verticalArrangement!!,
                horizontalAlignment = if (defaults and 32 != 0) androidx.compose.ui.Alignment.Start else horizontalAlignment!!,
                flingBehavior = if (defaults and 64 != 0) androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior() else flingBehavior!!,
                userScrollEnabled = if (defaults and 128 != 0) true else userScrollEnabled,
                content = content,
            )
        }
        (block as androidx.compose.runtime.internal.ComposableLambda).invoke(composer, 0)
    }
}
