@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dialogs

import android.view.View
import androidx.activity.OnBackPressedCallback as s_2
import androidx.activity.OnBackPressedCallback as StateHolder
import androidx.compose.ui.platform.AndroidComposeView as x_2
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor as b0_2

class InvokeAction(
    private val target: Any?,
    private val flag: Boolean,
    private val kind: Int
) : () -> Any? {

    /**
     * Overload with the same fields in swapped argument order.
     */
    constructor(flag: Boolean, target: Any?, kind: Int) : this(target, flag, kind)

    override fun invoke(): Any? {
        return when (kind) {
            // Kind 2 returns a new object, while the other kinds run perform and return Unit.
            2 -> JvmBuiltIns.Settings(target as b0_2, flag)
            else -> {
                perform()
                Unit
            }
        }
    }

    fun perform() {
        when (kind) {
            0 -> {
                val holder: s_2 = target as StateHolder
                // The flag is stored before the callback runs, so the callback sees the new value.
                holder.isEnabled = flag
            }
            1 -> {
                val columnInfo: View = target as x_2
                // A true flag clears focus and false requests it.
                if (flag) {
                    columnInfo.clearFocus()
                } else {
                    columnInfo.requestFocus()
                }
            }
            else -> {
                // Any other kind calls the target only when the flag is true.
                if (flag) {
                    (target as () -> Any?).invoke()
                }
            }
        }
    }
}
