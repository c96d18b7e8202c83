package app.schedule

/**
 * The schedule chart's taps: the slot under a tap is selected (onSelect gets its chart x), no further right than
 * maxRange, the week's last slot.
 */
class ChartGestureListener(
    private val maxRange: Float,
    private val chart: w4.d_2,
    private val onSelect: r8.k_2,
) : w4.OnChartGesture {
    override fun onChartTapped(x: Float) {
        // The tap is clamped to maxRange, then truncated toward zero: a tap at 3.7 selects slot 3.
        onSelect(minOf(x, maxRange).toInt())
        chart.invalidate()
    }
}
