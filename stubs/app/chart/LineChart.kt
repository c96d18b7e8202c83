// Stand-in for the chart library's line chart (w4.d_2), which no registry here serves. It is a plain View that holds
// its data, its view port and the jobs that wait for a size, and runs those jobs once laid out; it draws nothing.
package w4

import android.content.Context
import android.view.View

/** What the chart tells of a tap: the chart x under it. */
fun interface OnChartGesture {
    fun onChartTapped(x: Float)
}

/** The chart's size (c height, d width) and the lowest x it shows. */
class ViewPortHandler {
    @JvmField var c = 0f
    @JvmField var d = 0f
    @JvmField var lowestVisibleX = 0f
}

/** Turns values of one axis into pixels. */
class Transformer(@JvmField val axis: Int)

open class d_2(context: Context) : View(context) {
    @JvmField val L = ViewPortHandler()
    @JvmField val U = ArrayList<Runnable>()
    var data: y4.f_2? = null
        private set
    var gestureListener: OnChartGesture? = null
        private set
    private val transformers = HashMap<Int, Transformer>()

    fun setData(data: y4.f_2) {
        this.data = data
    }

    fun f(axis: Int): Transformer = transformers.getOrPut(axis) { Transformer(axis) }

    fun setOnChartGestureListener(listener: OnChartGesture) {
        gestureListener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        L.c = h.toFloat()
        L.d = w.toFloat()
        U.forEach { post(it) }
        U.clear()
    }
}
