/*
 * Adapts a stored value to a (Composer, Int) -> Unit callback. invoke ignores its own changed
 * argument and forwards value, the composer and changedBits with bit 0 set, after
 * ChangedFlagsHelper.updateChangedFlags, to owner. switchId 0 picks one target and any other value
 * picks the second.
 */
package animation

import androidx.compose.runtime.Composer
import app.ui.runtime.ChangedFlagsHelper
import kotlin.jvm.internal.Lambda
import animation.p1_2

class ContentLambda(
    @JvmField val owner: p1_2,
    @JvmField val value: Any?,
    @JvmField val changedBits: Int,
    @JvmField val switchId: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (switchId) {
            0 -> owner.a(value, composer, ChangedFlagsHelper.updateChangedFlags(changedBits or 1))
            else -> owner.h(value, composer, ChangedFlagsHelper.updateChangedFlags(changedBits or 1))
        }
    }
}
