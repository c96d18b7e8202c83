/*
 * A shared, stateless Float callback that discards every value it receives.
 */
package app.ui.compose

import app.functional.UnaryFunction

object FloatIgnoringLambda : UnaryFunction<Float> {
    override fun invoke(value: Float) {
    }
}
