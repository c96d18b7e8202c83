/*
 * Gives a Float read from the pager each time it is called, so every caller sees the current
 * position rather than a captured one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui.review

import pager.canScrollForward
import pager.firstVisiblePage
import kotlin.jvm.internal.Lambda
import pager.ToolbarHolder

/**
 * Scroll position used for semantics: first visible page * 500 + its offset.
 * Kind 1 adds 100 while the pager can still scroll forward.
 */
class FloatSupplierLambda(val state: ToolbarHolder, val kind: Int) : Lambda<Float>(0), Function0<Float> {
    override fun invoke(): Float {
        return computeOffset()
    }

    fun computeOffset(): Float {
        val kind = this.kind
        val state = this.state
        when (kind) {
            0 -> {
                val provider = state.pager
                val offset = provider.firstVisiblePageOffset
                // Page and offset are combined as Int and only then converted; for example, page 2
                // with offset 30 gives 2 * 500 + 30 = 1030.
                return (provider.firstVisiblePage() * 500 + offset).toFloat()
            }
            else -> {
                val canScrollForward = state.pager.canScrollForward()
                val provider = state.pager
                // Every kind other than 0 lands here: page 2 with offset 30 yields 1130 while
                // canScrollForward is true and 1030 once it is false.
                return if (canScrollForward) {
                    val offset = provider.firstVisiblePageOffset
                    (provider.firstVisiblePage() * 500 + offset).toFloat() + 100
                } else {
                    val offset = provider.firstVisiblePageOffset
                    (provider.firstVisiblePage() * 500 + offset).toFloat()
                }
            }
        }
    }
}
