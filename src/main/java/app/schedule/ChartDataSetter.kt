/*
 * Fills a chart in one color. invoke builds one data set from entries, sets it on the chart, and
 * schedules a pooled job configured with the chart's viewport handler, maxRange and transformer.
 * It then installs a gesture listener that receives the same maxRange and onSelect.
 */
package app.schedule

import gb.x_2
import kotlin.jvm.internal.Lambda

class ChartDataSetter(
    @JvmField val entries: List<Any?>,
    @JvmField val color: Int,
    @JvmField val maxRange: Float,
    @JvmField val onSelect: r8.k_2
) : Lambda<Any?>(1), r8.k_2 {

    override fun invoke(p1: Any?): Any? {
        val chart = p1 as w4.d_2
        val dataSet = y4.g_2(x_2.b0(entries))
        dataSet.y = 4
        // The color list may be null, so it is created before clear(). Afterwards it holds exactly
        // one entry, color.
        if (dataSet.a == null) {
            dataSet.a = ArrayList<Int>()
        }
        dataSet.a.clear()
        dataSet.a.add(color)
        dataSet.x = g5.g_2.c(3.0F)
        dataSet.E = false
        dataSet.j = false
        chart.setData(y4.f_2(dataSet))
        val transformer = chart.f(1)
        val job: d5.b_2 = d5.a_2.A.b() as d5.a_2
        val viewPortHandler = chart.L
        job.v = viewPortHandler
        val xValue = maxRange
        job.w = xValue
        job.x = 0.0F
        job.y = transformer
        job.z = chart
        // Run now if the chart already has a size, otherwise once it is laid out
        if (viewPortHandler.d > 0.0F && viewPortHandler.c > 0.0F) {
            chart.post(job)
        } else {
            chart.U.add(job)
        }
        chart.setOnChartGestureListener(ChartGestureListener(xValue, chart, onSelect))
        return Unit
    }
}
