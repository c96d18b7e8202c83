/*
 * Accepts an action only when its target() result is an ActionTarget, so a null target is
 * rejected.
 */
package filter

import app.actions.Action
import app.functions.ActionTarget

object TypeFilter : (Action) -> Boolean {
    override fun invoke(action: Action): Boolean {
        return action.target() is ActionTarget
    }
}
