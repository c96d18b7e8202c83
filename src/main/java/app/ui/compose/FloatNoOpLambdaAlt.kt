/*
 * Takes a Float and discards it, so invoking it has no effect.
 */
package app.ui.compose

internal object FloatNoOpLambdaAlt : (Float) -> Unit {
    override fun invoke(value: Float) {}
}
