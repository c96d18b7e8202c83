/*
 * Accepts an Int and discards it, serving as an empty callback.
 */
package app.ui.compose

internal object NoopIntFunction : (Int) -> Unit {
    override fun invoke(value: Int) {
        return
    }
}
