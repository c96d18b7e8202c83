package app.ui.compose

/**
 * Stateless placeholder for an Int callback; every call returns without effect.
 */
internal object IntNoOpLambda : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
