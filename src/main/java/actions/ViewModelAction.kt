package actions

import app.scope.BranchingLambda

/** A button's action on a view model: the request action of BranchingLambda with that tag (16: change password, 15: send feedback). */
class ViewModelAction(
    private val model: Any?,
    private val tag: Int,
) : () -> Unit {
    override fun invoke() {
        // A new BranchingLambda is built on each click; nothing is cached between clicks.
        BranchingLambda(model, tag).invoke()
    }
}
