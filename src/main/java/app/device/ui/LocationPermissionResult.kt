// Maps the name handleLocationPermissionResult (RegisterHelpContent2's location permission result) to the merged
// dialogs.ActionLambda, whose else branch holds its body: the Wi-Fi checks of step 2.
package app.device.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import dialogs.ActionLambda

fun handleLocationPermissionResult(
    result: Map<String, Boolean>,
    context: Context,
    onSubmit: (String, String) -> Unit,
    locationDialog: MutableState<Boolean>,
    wifiDialog: MutableState<Boolean>,
    bandDialog: MutableState<Boolean>,
) {
    // Kind 5 reaches ActionLambda's else branch, the step-2 Wi-Fi checks; result is handed on
    // unchanged.
    ActionLambda(context, onSubmit, locationDialog, wifiDialog, bandDialog, 5).invoke(result)
}
