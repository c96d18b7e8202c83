package app.actions

import androidx.compose.runtime.MutableState

/**
 * Click actions of the add-device screens; kind selects the body. 10: the top bar's back asks
 * whether to leave (first is the title, second the dialog state). 12: the sync-guide link of step 1
 * opens that guide (first is the step's view model, second the navigation callback).
 */
class LambdaAction(
    private val first: Any?,
    private val kind: Int,
    private val second: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Every kind other than 10 takes the sync-guide branch. second must have the type its kind
        // expects, or the cast throws ClassCastException.
        when (kind) {
            10 -> (second as MutableState<Boolean>).value = true
            else -> (second as (Any?) -> Any?).invoke("ADD_DEVICE_SCREEN_1_SYNC_GUIDE")
        }
    }
}
