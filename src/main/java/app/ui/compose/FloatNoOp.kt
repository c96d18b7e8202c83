/*
 * A singleton Float callback that discards its value and does nothing.
 */
package app.ui.compose

object FloatNoOp : Function1<Float, Unit> {
    override fun invoke(value: Float) = Unit
}
