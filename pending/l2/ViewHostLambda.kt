package l2

import android.os.Parcelable
import android.util.SparseArray
import kotlin.jvm.internal.Lambda

/**
 * Index 0 saves the view's hierarchy state, 1 runs release, 2 runs reset, and any other index runs
 * update.
 */
class ViewHostLambda(@JvmField val holder: k_2, @JvmField val dispatchIndex: Int) : Lambda<Any?>(0), () -> Any? {

    fun invoke_2() {
        // The view is read before dispatch, so the release block receives it ahead of
        // k_2.l(holder).
        val view = holder.Q
        when (dispatchIndex) {
            1 -> {
                holder.getReleaseBlock().invoke(view)
                k_2.l(holder)
            }
            2 -> holder.getResetBlock().invoke(view)
            else -> holder.getUpdateBlock().invoke(view)
        }
    }

    override fun invoke(): Any {
        val unit = Unit
        when (dispatchIndex) {
            0 -> {
                // A fresh SparseArray is returned on each call, so earlier snapshots are never
                // overwritten.
                val sparseArray = SparseArray<Parcelable>()
                holder.Q.saveHierarchyState(sparseArray)
                return sparseArray
            }
            1 -> invoke_2()
            2 -> invoke_2()
            else -> invoke_2()
        }
        return unit
    }
}
