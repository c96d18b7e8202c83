/*
 * Wraps a ViewFactoryHolder in a no-argument callback whose dispatchIndex picks the action. Index
 * 0 saves the view's hierarchy into a new SparseArray and returns it. Index 1 runs the release
 * block and then unregisters the save-state provider, 2 runs the reset block, and any other index
 * runs the update block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package l2

import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import kotlin.jvm.internal.Lambda

class ViewHostLambda(@JvmField val holder: ViewFactoryHolder<View>, @JvmField val dispatchIndex: Int) : Lambda<Any?>(0), () -> Any? {

    fun runViewBlock() {
        // The view is read before dispatch, so the release block receives it ahead of
        // the holder's save-state provider is unregistered.
        val view = holder.view
        when (dispatchIndex) {
            1 -> {
                holder.releaseBlock.invoke(view)
                holder.unregisterSaveStateProvider()
            }
            2 -> holder.resetBlock.invoke(view)
            else -> holder.updateBlock.invoke(view)
        }
    }

    /**
     * Only index 0 returns a value; the others run runViewBlock and return Unit.
     */
    override fun invoke(): Any {
        val unit = Unit
        when (dispatchIndex) {
            0 -> {
                val sparseArray = SparseArray<Parcelable>()
                holder.view.saveHierarchyState(sparseArray)
                return sparseArray
            }
            1 -> runViewBlock()
            2 -> runViewBlock()
            else -> runViewBlock()
        }
        return unit
    }
}
