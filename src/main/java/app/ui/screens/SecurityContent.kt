package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.ui.layout.ScreenEffectLambda
import app.ui.screens2.LoginStateObserver
import app.ui.screens2.ScreenHeader
import ro.cytavik.hma.R
import ro.cytavik.hma.ui.dashboard.settings.security.SecurityViewModel

/**
 * The security page (security_screen): its header, then the change-password form that
 * app/ui/layout/ScreenEffectLambda id 14 draws (the current, new and confirmed password and the
 * reset button); once the server took the new password, a message and then log out.
 */
@Composable
fun SecurityContent(navController: NavController, model: SecurityViewModel) {
    // Scrolls so the lower password fields and the button stay reachable when the page is taller
    // than the screen.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        ScreenHeader(title = stringResource(R.string.security), subtitle = "", onBack = { navController.popBackStack() })
        // Shows the progress bar and error dialog of the model's requests above the form.
        LoginStateObserver(model)
        ScreenEffectLambda(model, 14).invoke(currentComposer, 0)
    }
    // Set by the change-password result (ResourceObserver kind 2) once the server took it.
    if (model.isCurrentPasswordLoading.value) {
        // Dismissing and OK both log out, so the dialog never closes with the session still open.
        AlertDialog(
            onDismissRequest = { model.logout() },
            confirmButton = { TextButton(onClick = { model.logout() }) { Text(stringResource(R.string.ok)) } },
            text = { Text(stringResource(R.string.reset_password_message)) },
        )
    }
}
