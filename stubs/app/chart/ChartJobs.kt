// Stand-in for the chart library's view-port jobs (d5.b_2) and its pooled move-view job (d5.a_2), which no registry
// here serves: the job moves the chart's view port so that x w is the highest it shows.
package d5

abstract class b_2 : Runnable {
    @JvmField var v: w4.ViewPortHandler? = null
    @JvmField var w = 0f
    @JvmField var x = 0f
    @JvmField var y: w4.Transformer? = null
    @JvmField var z: android.view.View? = null
}

class a_2 : b_2() {
    override fun run() {
        // Ignores x and y, unlike the library's centring job.
        v?.highestVisibleX = w
        z?.invalidate()
        A.recycle(this)
    }

    /** Reuses finished jobs. */
    class Pool {
        private val free = ArrayList<a_2>()

        fun b(): Any = synchronized(free) { free.removeLastOrNull() } ?: a_2()

        fun recycle(job: a_2) = synchronized(free) { free.add(job) }
    }

    companion object {
        @JvmField val A = Pool()
    }
}
