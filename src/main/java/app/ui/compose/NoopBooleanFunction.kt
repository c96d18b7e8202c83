/*
 * Accepts a Boolean and discards it, serving as an empty callback.
 */
package app.ui.compose

internal object NoopBooleanFunction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        return
    }
}
