package r3

import androidx.navigation.NavHostController

/** The main graph's controller as the schedule screen receives it. */
typealias Navigator = NavHostController

/** A navigation click of the screen (kind 25: the schedule editor's Back). */
class NavigatorAction(private val navigator: Navigator, private val kind: Int) : () -> Unit {
    /**
     * The kind is not read: every kind pops the back stack once.
     */
    override fun invoke() {
        navigator.popBackStack()
    }
}
