@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package l2

import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import androidx.compose.ui.viewinterop.ViewFactoryHolder
import kotlin.jvm.internal.Lambda

// The holder is compose-ui's ViewFactoryHolder (AndroidView)
private typealias k_2 = ViewFactoryHolder<View>

/**
 * Index 0 saves the view's hierarchy state, 1 runs release, 2 runs reset, and any other index runs
 * update.
 */
class ViewHostLambda(@JvmField val holder: k_2, @JvmField val dispatchIndex: Int) : Lambda<Any?>(0), () -> Any? {

    fun invoke_2() {
        // The view is read before dispatch, so the release block receives it ahead of
        // k_2.l(holder).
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

    override fun invoke(): Any {
        val unit = Unit
        when (dispatchIndex) {
            0 -> {
                // A fresh SparseArray is returned on each call, so earlier snapshots are never
                // overwritten.
                val sparseArray = SparseArray<Parcelable>()
                holder.view.saveHierarchyState(sparseArray)
                return sparseArray
            }
            1 -> invoke_2()
            2 -> invoke_2()
            else -> invoke_2()
        }
        return unit
    }
}
