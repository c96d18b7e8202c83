// Stand-in for the chart library's utilities (g5.g_2), which no registry here serves: c turns dp into pixels.
package g5

import android.content.res.Resources

object g_2 {
    @JvmStatic
    fun c(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
