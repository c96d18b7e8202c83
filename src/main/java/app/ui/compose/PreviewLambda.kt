/*
 * Draws ByteUtils.Preview when invoked, passing the stored changedBits with bit 0 set, so 6
 * becomes 7, through updateChangedFlags.
 */
package app.ui.compose

import app.util.Preview
import androidx.compose.runtime.Composer
import app.ui.runtime.ChangedFlagsHelper
import app.util.ByteUtils
import kotlin.jvm.internal.Lambda

internal class PreviewLambda(
    private val changedBits: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ByteUtils.Preview(
            composer = composer,
            changed = ChangedFlagsHelper.updateChangedFlags(changedBits or 1)
        )
    }
}
