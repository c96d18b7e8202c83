/*
 * Accepts a Float and discards it, serving as an empty callback.
 */
package app.ui.compose

internal object NoopFloatFunction : (Float) -> Unit {
    override fun invoke(value: Float) {
        return
    }
}
