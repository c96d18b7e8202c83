package animation

import android.content.Context
import androidx.lifecycle.ViewModel
import app.device.ui.DeviceNx1SwitchMapB
import app.utils.AppUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ro.cytavik.hma.ui.MqttSharedViewModel
import utils.ByteUtils
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The signed-in user's id, which CaseAction reads as a property. */
internal val MqttSharedViewModel.userId get() = getUserId()

/** viewModelScope and launch(context, start, block) in the static form CaseAction calls them. */
internal fun ByteUtils.viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

/**
 * A null context means EmptyCoroutineContext. start and defaults are never read, so the coroutine
 * always starts the default way. block receives the new coroutine's own scope.
 */
internal fun ByteUtils.launch(
    scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend (CoroutineScope) -> Unit, defaults: Int
) = scope.launch(context ?: EmptyCoroutineContext) { block(this) }

/** The name of the Wi-Fi network the phone is on (app.utils.AppUtils.fromContext), as the step-7 check calls it. */
internal fun ByteUtils.currentNetworkName(context: Context): String = AppUtils.fromContext(context)
