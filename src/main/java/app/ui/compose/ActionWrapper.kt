/*
 * Wraps a no-argument callback as a Function0 object; invoking the wrapper runs the callback once.
 */
package app.ui.compose

class ActionWrapper(
    private val action: () -> Unit,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Every branch, including else, calls action once, so kind does not change the result:
        // kind 3 and kind 99 behave the same.
        when (kind) {
            0 -> action()
            1 -> action()
            2 -> action()
            3 -> action()
            4 -> action()
            5 -> action()
            6 -> action()
            7 -> action()
            8 -> action()
            9 -> action()
            10 -> action()
            11 -> action()
            12 -> action()
            13 -> action()
            14 -> action()
            else -> action()
        }
    }
}
