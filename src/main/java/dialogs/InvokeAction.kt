/*
 * Runs one of several flag-driven actions chosen by kind. Kind 0 sets an OnBackPressedCallback's
 * enabled state to flag, kind 1 clears focus on a Compose view when flag is true and requests it
 * otherwise, and kind 2 builds a JvmBuiltIns.Settings from target. Any other kind invokes target
 * as a function only when flag is true. invoke returns Unit for every kind except 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dialogs

import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.AndroidComposeView
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

class InvokeAction(
    private val target: Any?,
    private val flag: Boolean,
    private val kind: Int
) : () -> Any? {

    /**
     * Takes the same values with flag listed first and stores them exactly as the primary
     * constructor does.
     */
    constructor(flag: Boolean, target: Any?, kind: Int) : this(target, flag, kind)

    override fun invoke(): Any? {
        return when (kind) {
            2 -> JvmBuiltIns.Settings(target as ModuleDescriptor, flag)
            else -> {
                perform()
                Unit
            }
        }
    }

    fun perform() {
        when (kind) {
            0 -> {
                val holder = target as OnBackPressedCallback
                holder.isEnabled = flag
            }
            1 -> {
                val view = target as AndroidComposeView
                if (flag) {
                    view.clearFocus()
                } else {
                    view.requestFocus()
                }
            }
            else -> {
                if (flag) {
                    (target as () -> Any?).invoke()
                }
            }
        }
    }
}
