// Maps the obfuscated name app.ui.components.ComposeHelpers to the real library API: composableLambda (buttons.ComposeFunctions)
// and the material3 Button in lowered form.
package app.ui.components

import androidx.compose.runtime.Composer

object ComposeHelpers {
    @JvmStatic
    fun composableContent(composer: Composer, key: Int, block: Any) = buttons.ComposeFunctions.composableLambda(composer, key, block)
}
