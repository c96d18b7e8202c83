package app.ui.compose

/** A click handler that runs action; kind names the call site that made it. */
class ClickActionLambda(private val action: () -> Unit, @Suppress("unused") private val kind: Int) : () -> Unit {
    /**
     * Runs action on every click; kind never changes what happens.
     */
    override fun invoke() = action()
}
