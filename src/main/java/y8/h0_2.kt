// Maps the name y8.h0_2 to the library API: l0 is Updater.set (a ui node's property, written when
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "DEPRECATION")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
// inserting or changed), l is material3's IconButton, w a Spacer in a placeholder's place.
package y8

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import runtime.LoweredCalls

object h0_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> l0(composer: Composer, value: T, block: Function2<ComposeUiNode, Nothing, Unit>) {
        // A node being inserted is new and must get the value even if an equal one is remembered;
        // otherwise the block runs only when the value differs.
        if (composer.inserting || composer.rememberedValue() != value) {
            // Remembered first, so the next call with the same value skips the write.
            composer.updateRememberedValue(value)
            // The cast fixes Nothing to T, so block must really accept T, or the call fails at run
            // time.
            composer.apply(value, block as ComposeUiNode.(T) -> Unit)
        }
    }

    /** IconButton(onClick, modifier, enabled, content); bit 2 of defaults leaves enabled true. */
    @JvmStatic
    fun l(modifier: Modifier, enabled: Boolean, content: Any, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) {
        // 24: IconButton's colours and interaction source keep their defaults.
        LoweredCalls.iconButton(onClick, modifier, if (defaults and 2 != 0) true else enabled, content, composer, 0, 24)
    }

    /** An empty box of [modifier]'s size, where content has not arrived yet. */
    @JvmStatic
    fun w(modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
        // changed and defaults are not forwarded; 0 passes no change information.
        LoweredCalls.spacer(modifier, composer, 0)
    }
}
