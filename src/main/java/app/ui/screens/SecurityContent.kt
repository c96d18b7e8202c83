package app.ui.screens

import actions.ViewModelAction
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.ui.compose.PasswordField
import app.ui.screens2.LoginStateObserver
import app.ui.screens2.ScreenHeader
import app.ui.screens2.themedTextStyle
import buttons.PrimaryButton
import passwordinput.PasswordFieldChange
import ro.cytavik.hma.R
import ro.cytavik.hma.ui.dashboard.settings.security.SecurityViewModel
import theme.bodyTextStyle

/**
 * The security page (security_screen): the current, new and confirmed password and the reset
 * button (the change-password form of app/ui/layout/ScreenEffectLambda id 14, in source form);
 * once the server took the new password, a message and then log out.
 */
@Composable
fun SecurityContent(navController: NavController, model: SecurityViewModel) {
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        ScreenHeader(title = stringResource(R.string.security), subtitle = "", onBack = { navController.popBackStack() })
        LoginStateObserver(model)
        Text(
            text = stringResource(R.string.change_password_description),
            modifier = Modifier.padding(10.dp),
            style = themedTextStyle(bodyTextStyle()).copy(lineHeight = 26.sp),
        )
        val context = LocalContext.current
        val field = Modifier.fillMaxWidth().padding(horizontal = 64.dp, vertical = 16.dp).background(Color.White)
        PasswordField.k(
            field, model.currentPassword.value, stringResource(R.string.actual_password),
            stringResource(model.currentPasswordError.value), model.showErrors.value, KeyboardType.Password,
            context, PasswordFieldChange(model, 0),
        )
        PasswordField.k(
            field, model.newPassword.value, stringResource(R.string.new_password),
            stringResource(model.newPasswordError.value), model.showErrors.value, KeyboardType.Password,
            context, PasswordFieldChange(model, 1),
        )
        PasswordField.k(
            field, model.confirmPassword.value, stringResource(R.string.confirm_password),
            stringResource(model.confirmPasswordError.value), model.showErrors.value, KeyboardType.Password,
            context, PasswordFieldChange(model, 2),
        )
        PrimaryButton(
            text = stringResource(R.string.reset_password),
            modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
            onClick = ViewModelAction(model, 16),
        )
    }
    // Set by the change-password result (ResourceObserver kind 2) once the server took it.
    if (model.isCurrentPasswordLoading.value) {
        AlertDialog(
            onDismissRequest = { model.logout() },
            confirmButton = { TextButton(onClick = { model.logout() }) { Text(stringResource(R.string.ok)) } },
            text = { Text(stringResource(R.string.reset_password_message)) },
        )
    }
}
