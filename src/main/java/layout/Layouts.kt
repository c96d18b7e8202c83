// Maps names to the real library API: layout.* are compose foundation layout pieces in lowered form.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

/**
 * Column's and Row's default arrangements, exposed as static fields for callers that pass them
 * explicitly.
 */
object Arrangements {
    @JvmField val columnArrangement: Arrangement.Vertical = Arrangement.Top
    @JvmField val rowArrangement: Arrangement.Horizontal = Arrangement.Start
}

/** Box's measure policy (maybeCachedBoxMeasurePolicy; the composer is not needed for it). */
object BoxPolicies {
    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

/** columnMeasurePolicy(arrangement, alignment), called in the composer's group. */
object ColumnPolicies {
    /**
     * The composable columnMeasurePolicy is run inside a composable block invoked on the given
     * composer, so it executes in that composer's current group.
     */
    @JvmStatic
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy {
        // The block writes into this captured var, which is how the policy gets out of it.
        var policy: MeasurePolicy? = null
        // The next line's cast needs this block to be a ComposableLambda, or it throws
        // ClassCastException.
        val block: @Composable () -> Unit = { policy = androidx.compose.foundation.layout.columnMeasurePolicy(arrangement, alignment) }
        (block as ComposableLambda).invoke(composer, 0)
        // This throws NullPointerException if invoking the block did not run its body.
        return policy!!
    }
}

/** rowMeasurePolicy(arrangement, alignment), called in the composer's group. */
object RowPolicies {
    /**
     * Same steps as columnPolicy, but with rowMeasurePolicy.
     */
    @JvmStatic
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy {
        var policy: MeasurePolicy? = null
        val block: @Composable () -> Unit = { policy = androidx.compose.foundation.layout.rowMeasurePolicy(arrangement, alignment) }
        (block as ComposableLambda).invoke(composer, 0)
        return policy!!
    }
}

/** PaddingValues(start, top, end, bottom) in dp. */
fun Padding(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** The RowScope of Row's content. */
class RowScopeInstance {
    companion object {
        /**
         * The library's RowScopeInstance object, exposed as a static field typed as RowScope.
         */
        @JvmField val INSTANCE: RowScope = androidx.compose.foundation.layout.RowScopeInstance
    }
}

/**
 * RowScope.weight can only be called with a RowScope receiver, so weight brings in the given scope
 * with with(scope).
 */
object RowScopes {
    /** RowScope.weight. */
    @JvmStatic
    fun weight(scope: RowScope, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight) }
}
