/*
 * Accepts a Float and ignores it, a callback that does nothing.
 */
package app.ui.compose

internal object FloatNoOpLambda : (Float) -> Unit {
    override fun invoke(value: Float) {}
}
