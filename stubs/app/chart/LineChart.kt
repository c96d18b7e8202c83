// Stand-in for the chart library's line chart (w4.d_2), which no registry here serves. It is a plain View that holds
// its data, its view port and the jobs that wait for a size, and runs those jobs once laid out. It draws its data
// set's line through the points (and a circle on each point while the data set's circles are on) with
// android.graphics, x from the first point to the view port's last x and y from 0 to the highest point; a tap tells
// the gesture listener the chart x under it.
package w4

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View

/** What the chart tells of a tap: the chart x under it. */
fun interface OnChartGesture {
    fun onChartTapped(x: Float)
}

/** The chart's size (c height, d width) and the highest x it shows (0: the data's last x). */
class ViewPortHandler {
    @JvmField var c = 0f
    @JvmField var d = 0f
    @JvmField var highestVisibleX = 0f
}

/** Turns values of one axis into pixels. */
class Transformer(@JvmField val axis: Int)

open class d_2(context: Context) : View(context) {
    @JvmField val L = ViewPortHandler()
    @JvmField val U = ArrayList<Runnable>()
    private var data: y4.f_2? = null
    private var gestureListener: OnChartGesture? = null
    private val transformers = HashMap<Int, Transformer>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setData(data: y4.f_2) {
        this.data = data
    }

    /**
     * The transformer given here only keeps its axis and turns no values into pixels, unlike the
     * chart library's, which maps chart values to pixels.
     */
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

    private fun points(): List<PointF> = data?.dataSets.orEmpty().flatMap { it.entries }.map { it as PointF }

    /** The lowest and the highest x the chart shows. */
    private fun xRange(): Pair<Float, Float> {
        val points = points()
        val lowest = points.minOfOrNull { it.x } ?: 0f
        val highest = if (L.highestVisibleX != 0f) L.highestVisibleX else points.maxOfOrNull { it.x } ?: 0f
        return Pair(lowest, if (highest > lowest) highest else lowest + 1f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val (lowest, highest) = xRange()
        val top = points().maxOfOrNull { it.y }?.takeIf { it > 0f } ?: 1f
        fun xOf(x: Float) = (x - lowest) / (highest - lowest) * width
        fun yOf(y: Float) = height - y / top * height
        for (dataSet in data?.dataSets.orEmpty()) {
            val points = dataSet.entries.map { it as PointF }
            paint.color = dataSet.a.firstOrNull() ?: paint.color
            paint.strokeWidth = dataSet.x
            paint.style = Paint.Style.STROKE
            val line = Path()
            points.forEachIndexed { i, p -> if (i == 0) line.moveTo(xOf(p.x), yOf(p.y)) else line.lineTo(xOf(p.x), yOf(p.y)) }
            canvas.drawPath(line, paint)
            if (dataSet.E) {
                paint.style = Paint.Style.FILL
                points.forEach { canvas.drawCircle(xOf(it.x), yOf(it.y), dataSet.x * 1.5f, paint) }
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val (lowest, highest) = xRange()
            gestureListener?.onChartTapped(lowest + event.x / width * (highest - lowest))
        }
        return true
    }
}
