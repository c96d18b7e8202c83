/*
 * Renders the card's buttons and wires Next to a runtime request for fine and coarse location. The
 * launcher's callback passes the result map, the context, the submit callback and the three dialog
 * flags to handleLocationPermissionResult. Back calls onBack directly.
 */
package app.device.ui

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.measurement.q3_2
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.DeviceEnum
import app.device.ui.DeviceStepComposables as CardScope

/**
 * Compose content for the help card; the Next button asks for location permission, and the result
 * is passed on with the states of the three dialogs it may open (location, Wi-Fi, 5 GHz band).
 */
class RegisterHelpContent2(
    private val context: Context,
    private val onSubmit: (String, String) -> Unit,
    private val locationDialog: MutableState<Boolean>,
    private val wifiDialog: MutableState<Boolean>,
    private val bandDialog: MutableState<Boolean>,
    private val currentDevice: DeviceEnum,
    private val onBack: () -> Unit
) {
    @Composable
    operator fun invoke(scope: CardScope) {
        // Both permissions are requested together, and the result maps each permission name to
        // whether it was granted.
        val permissions = arrayOf(
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
        )
        // The launcher is registered during composition and kept across recompositions. It is only
        // launched later from the click handler, never while composing.
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            handleLocationPermissionResult(result, context, onSubmit, locationDialog, wifiDialog, bandDialog)
        }
        Column(modifier = Modifier.fillMaxWidth()) {
            // The back button is only offered for the DX1 device.
            if (currentDevice == DeviceEnum.DX1) {
                // The 10 dp bottom padding separates this button from Next.
                SecondaryButton(
                    text = stringResource(R.string.back),
                    modifier = Modifier.fillMaxWidth().padding(bottom = 10.dp),
                    icon = q3_2.g0(),
                    onClick = { onBack() }
                )
            }
            // Each click starts a new request, and the outcome arrives asynchronously in the
            // launcher callback above.
            PrimaryButton(
                text = stringResource(R.string.next),
                modifier = Modifier.fillMaxWidth(),
                onClick = { launcher.launch(permissions) }
            )
        }
    }
}
