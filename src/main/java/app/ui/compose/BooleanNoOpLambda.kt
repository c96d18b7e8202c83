/*
 * Accepts a Boolean and ignores it, a callback that does nothing.
 */
package app.ui.compose

internal object BooleanNoOpLambda : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
