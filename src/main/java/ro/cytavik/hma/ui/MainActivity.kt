/*
 * Hosts the Compose screen, ties the MQTT connection to the activity's visibility and requests the
 * notification permission. onStop disconnects through the shared view model unless the
 * DISCONNECT_MQTT preference is false. onResume reconnects under the same flag on every resume
 * after the first, then writes true back. A false flag therefore spares one stop and the resume
 * that follows it.
 */
package ro.cytavik.hma.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import app.mqtt.InjectingActivity
import app.permission.PermissionDeniedCallback
import main.MainContent

class MainActivity : InjectingActivity(0) {

    private val mainViewModel: MainViewModel by viewModels()

    val sharedViewModel: MqttSharedViewModel by viewModels()

    var permissionNotGrantedListener: (() -> Unit)? = null

    /**
     * Stays false through the first onResume, so that resume does not call initMqttClient; the
     * view model's init block already starts a connection when it is created.
     */
    var hasResumed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            MainContent(mainActivity = this)
        }
    }

    override fun onResume() {
        super.onResume()

        if (hasResumed && sharedViewModel.sessionManager.preferences.getBoolean(
                "DISCONNECT_MQTT",
                true
            )
        ) {
            sharedViewModel.initMqttClient()
        }

        sharedViewModel.sessionManager.preferences
            .edit()
            .putBoolean("DISCONNECT_MQTT", true)
            .apply()

        hasResumed = true
    }

    override fun onStop() {
        super.onStop()
        if (sharedViewModel.sessionManager.preferences.getBoolean(
                "DISCONNECT_MQTT",
                true
            )
        ) {
            sharedViewModel.disconnectMqtt()
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the activity is being
     * constructed, before it starts, as the Activity Result API requires.
     */
    @Suppress("UNCHECKED_CAST")
    val permissionRequestLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionDeniedCallback(this) as ActivityResultCallback<Boolean>)

    fun requestNotificationPermission(permissionNotGrantedListener: () -> Unit) {
        this.permissionNotGrantedListener = permissionNotGrantedListener

        // Below API 33 nothing happens here and the listener is never called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS,
                ) == PackageManager.PERMISSION_GRANTED -> {
                    // Permission already granted
                }

                // When a rationale is due, the stored listener runs instead of the system
                // permission dialog.
                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                    permissionNotGrantedListener()
                }

                else -> {
                    permissionRequestLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }
}
