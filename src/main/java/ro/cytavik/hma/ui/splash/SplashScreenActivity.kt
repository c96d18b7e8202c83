/*
 * Runs the splash screen. On creation it clears the stored session once per install and starts the
 * version check in the view model's scope. It then sets the Compose content and, on Android 13 and
 * later, may ask for the notification permission.
 */
package ro.cytavik.hma.ui.splash

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.mqtt.InjectingActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import splash.SplashContent
import splash.performVersionCheck
import update.UpdateStatus

@Suppress("unused")
class SplashScreenActivity : InjectingActivity(2) {

    val viewModel: SplashScreenViewModel by viewModels()

    /** The app-store update check's answer, which the splash shows. */
    val updateStatus = MutableStateFlow(UpdateStatus.CHECKING)

    /** Set once the update check has nothing left to show. */
    var splashDone = false

    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { _ -> }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reset the stored session on the very first launch
        viewModel.sessionManager.run {
            // A missing key reads as true, so the reset runs on the first launch. The false flag
            // written next keeps it from running again, and apply writes it in the background.
            if (preferences.getBoolean("IS_FIRST_RUN", true)) {
                resetSession()
                preferences.edit().putBoolean("IS_FIRST_RUN", false).apply()
            }
        }

        // Launched in viewModelScope, so the check belongs to the view model, which outlives a
        // recreated activity, rather than to this activity instance.
        viewModel.viewModelScope.launch {
            viewModel.performVersionCheck(includeLogin = true)
        }

        setContent {
            SplashContent(
                activity = this,
                mode = 3
            )
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). No request is
        // made when it is already granted or when a rationale should be shown, and the launcher
        // ignores the answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }
    }
}
