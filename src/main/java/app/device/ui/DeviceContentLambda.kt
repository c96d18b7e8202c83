/*
 * Adapts a device, its callback and its flags to Compose's (Composer, Int) content-lambda shape.
 * Each call sets bit 0 of the stored flags and passes them through updateChangedFlags. Parent 0 is
 * then routed to v3_2.b, and every other parent goes to DeviceSelector.
 */
package app.device.ui

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.measurement.v3_2
import ro.cytavik.hma.data.model.DeviceEnum
import app.ui.recompose.updateChangedFlags
import com.google.android.gms.internal.measurement.b

class DeviceContentLambda(
    private val child: DeviceEnum,
    private val byte: (DeviceEnum) -> Unit,
    private val int: Int,
    private val parent: Int
) : (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        val updatedBits = updateChangedFlags(int or 1)
        when (parent) {
            0 -> v3_2.b(child, byte, p1, updatedBits)
            else -> DeviceSelector(child, byte, p1, updatedBits)
        }
    }
}
