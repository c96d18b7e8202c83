// Maps names to the real library API: LazyLayout's measure callback, the layout's measure policy run in a
// LazyLayoutMeasureScope.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package callbacks

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Serves as a lazy layout's subcompose measure block: it wraps the SubcomposeMeasureScope it is
 * given in a LazyLayoutMeasureScope over the item content factory, so the stored measure policy
 * can compose and measure items by index.
 */
class ItemContentLambda(
    private val factory: LazyLayoutItemContentFactory,
    private val kind: Int,
    private val measurePolicy: Function2<Any?, Any?, Any?>,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    /**
     * A new scope wrapper is built on each measure pass, and the policy's untyped result is cast
     * to MeasureResult, so a policy that returns anything else throws ClassCastException.
     */
    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult =
        measurePolicy(LazyLayoutMeasureScopeImpl(factory, scope), constraints) as MeasureResult
}
