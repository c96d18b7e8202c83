// Maps the obfuscated name app.ui.runtime.ComposableLambdas to the real library API: composableLambda (buttons.ComposeFunctions).
package app.ui.runtime

object ComposableLambdas {
    @JvmStatic
    fun create(composer: androidx.compose.runtime.Composer, key: Int, block: Any) = buttons.ComposeFunctions.composableLambda(composer, key, block)
}
