/*
 * A second singleton Boolean callback that ignores its value and does nothing.
 */
package app.ui.compose

object BooleanNoOpAlt : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) = Unit
}
