package app.ui.compose

/** A Back button's click of RegisterStepContent's navigation buttons: runs onBack (kinds 11 and 14). */
class BackClickLambda(private val onBack: () -> Any?, private val kind: Int) : () -> Unit {
    /**
     * The result of onBack is dropped, and kind plays no part in the click.
     */
    override fun invoke() {
        onBack()
    }
}
