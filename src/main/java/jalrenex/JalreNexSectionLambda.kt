package jalrenex

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.measurement.q3_2
import gasui.JalreNexComponents
import navigation.NavigatorHolder
import ro.cytavik.hma.data.model.DeviceDX1Item
import ro.cytavik.hma.ui.MqttSharedViewModel

class JalreNexSectionLambda(
    private val navigator: NavigatorHolder,
    private val mqttViewModel: MqttSharedViewModel,
    private val device: DeviceDX1Item,
    // Change flags of the restarted section call
    private val flags: Int,
    private val kind: Int
) {
    @Composable
    fun renderSection() {
        // Kind 0 draws the section through JalreNexComponents, and any other kind draws it
        // through q3_2.o. The flags value is stored but never read here.
        when (kind) {
            0 -> JalreNexComponents.jalreNexSection(
                navigator,
                mqttViewModel,
                device
            )
            else -> q3_2.o(
                navigator,
                mqttViewModel,
                device
            )
        }
    }
}
