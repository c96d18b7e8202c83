/*
 * Stores the arguments of one of three text or device-entry composables and replays them when
 * invoked with a composer. What target and payload hold depends on kind: each branch casts them to
 * the types its callee needs, so a pair that does not match the kind fails with a cast exception
 * at invoke time, not at construction.
 */
package app.ui.compose

import com.google.android.gms.internal.measurement.h
import app.util.StyledText
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.ui.devices.DeviceEntries
import app.ui.runtime.ChangedFlagsHelper
import app.util.ByteUtils
import com.google.android.gms.internal.measurement.v3_2
import kotlin.jvm.internal.Lambda
import ro.cytavik.hma.data.model.DeviceNX1Item

internal class DeviceItemLambda(
    private val text: String,
    private val target: Any?,
    private val index: Int,
    private val payload: Any?,
    private val changedBits: Int,
    private val defaultBits: Int,
    private val kind: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Fixes kind to 1 and moves modifier into target and item into payload, matching the casts in
     * branch 1.
     */
    constructor(
        modifier: Modifier,
        index: Int,
        item: DeviceNX1Item,
        text: String,
        changedBits: Int,
        defaultBits: Int,
    ) : this(text, modifier, index, item, changedBits, defaultBits, 1)

    /**
     * The composer's changed argument is unused; the stored changedBits get bit 0 set before
     * ChangedFlagsHelper.updateChangedFlags, and defaultBits pass unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> ByteUtils.StyledText(
                text,
                target as Modifier,
                index,
                payload as TextStyle,
                composer,
                ChangedFlagsHelper.updateChangedFlags(changedBits or 1),
                defaultBits
            )
            1 -> v3_2.h(
                target as Modifier,
                index,
                payload as DeviceNX1Item,
                text,
                composer,
                ChangedFlagsHelper.updateChangedFlags(changedBits or 1),
                defaultBits
            )
            else -> DeviceEntries.DeviceEntry(
                text,
                target as String,
                index,
                payload as () -> Unit,
                composer,
                ChangedFlagsHelper.updateChangedFlags(changedBits or 1),
                defaultBits
            )
        }
    }
}
