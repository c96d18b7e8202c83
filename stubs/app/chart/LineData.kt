// Stand-in for the chart library's line data set (y4.g_2) and line data (y4.f_2), which no registry here serves: the
// points (android.graphics.PointF) with their style (mode y, colours a, line width x, circles E, values j).
package y4

class g_2(@JvmField val entries: List<Any?>) {
    @JvmField var y = 0
    @JvmField var a: MutableList<Int> = ArrayList()
    @JvmField var x = 1f
    @JvmField var E = true
    @JvmField var j = true
}

class f_2(vararg dataSets: g_2) {
    @JvmField val dataSets: List<g_2> = dataSets.toList()
}
