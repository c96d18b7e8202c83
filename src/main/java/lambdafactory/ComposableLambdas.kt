/*
 * Passes composer, key and block unchanged to buttons.ComposeFunctions.composableLambda.
 */
package lambdafactory

import androidx.compose.runtime.Composer

object ComposableLambdas {
    @JvmStatic
    fun composableLambda(composer: Composer, key: Int, block: Any) = buttons.ComposeFunctions.composableLambda(composer, key, block)
}
