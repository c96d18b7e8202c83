/*
 * A singleton Int callback that discards its value and does nothing.
 */
package app.ui.compose

object IntNoOp : Function1<Int, Unit> {
    override fun invoke(value: Int) = Unit
}
