/*
 * A singleton Boolean callback that ignores its value and does nothing.
 */
package app.ui.compose

object BooleanNoOp : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) = Unit
}
