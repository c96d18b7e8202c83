package navigation

/** The thermostat dashboard's navigation clicks; kind 14 is its header's back button. */
class AppNavigatorAction(private val navigator: AppNavigator, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Other kinds do nothing; the boolean popBackStack returns is dropped.
        when (kind) {
            14 -> navigator.popBackStack()
        }
    }
}
