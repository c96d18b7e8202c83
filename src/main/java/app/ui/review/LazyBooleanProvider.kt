@file:Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.ui.review

import androidx.compose.ui.layout.BeyondBoundsLayout

/**
 * Asks [owner] whether more content exists beyond the interval currently held in [ref].
 */
class LazyBooleanProvider(
    val owner: BoundsLayoutOwner,
    val ref: kotlin.jvm.internal.Ref.ObjectRef<*>,
    val index: Int,
) : BeyondBoundsLayout.BeyondBoundsScope {
    /**
     * ref is read on every call, so the latest interval stored there is used. It must hold a
     * BoundsInterval.
     */
    override val hasMoreContent: Boolean get() = owner.hasMoreContent(ref.element as BoundsInterval, index)
}
