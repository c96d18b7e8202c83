/*
 * Builds one scrolling column: a header whose back pops the nav stack, help rows that navigate by
 * route or through navigateOrToast, and a field bound to the view model's message with a send
 * button. The message and isSent states in the view model drive what is shown, so typed text
 * survives recomposition. The thank-you dialog is composed only while isSent is true, and closing
 * it clears both states.
 */
package app.ui.screens

import actions.ViewModelAction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.ui.screens2.LoginStateObserver
import buttons.PrimaryButton
import ro.cytavik.hma.R
import ro.cytavik.hma.ui.MainActivity
import ro.cytavik.hma.ui.dashboard.settings.feedback.FeedbackViewModel

/**
 * "About the app" (feedback_screen): the help pages (FAQ and guides; the assistant and NX1 pages
 * only on Wi-Fi, NavigateOrToastLambda) and the feedback form, sent by BranchingLambda tag 15 as
 * UserFeedback; once the server took it, a thank-you.
 */
@Composable
fun FeedbackContent(navController: NavController, model: FeedbackViewModel) {
    val context = LocalContext.current
    // Uses as?, so any other context gives null, and that null is what navigateOrToast receives.
    val activity = context as? MainActivity
    // Resolved during composition because the click lambdas built below cannot call
    // stringResource.
    val noWifi = stringResource(R.string.internet_not_connected)
    // One style for all six help rows: the item colour's text style with a 26sp line height.
    val rowStyle = textStyle(itemColor()).copy(lineHeight = 26.sp)
    val row = Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp)
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        SettingsHeader(title = stringResource(R.string.about_app), subtitle = "", onBackClick = { navController.popBackStack() })
        LoginStateObserver(model)
        Text(text = stringResource(R.string.help), modifier = Modifier.padding(start = 10.dp, top = 30.dp), style = textStyle(titleColor()))
        SettingsDivider.Horizontal(Modifier.padding(start = 10.dp, end = 10.dp))
        SettingsItem(row, stringResource(R.string.faq), rowStyle) { navController.navigate("faq_screen") }
        SettingsItem(row, stringResource(R.string.app_guide_title), rowStyle) { navController.navigate("app_guide_screen") }
        SettingsItem(row, stringResource(R.string.device_user_guide), rowStyle) { navController.navigate("device_guide_screen") }
        // Rows take their click lambda as the trailing argument; 1, 2 and 3 select which page
        // navigateOrToast opens, and the other arguments are the same for each.
        SettingsItem(row, stringResource(R.string.google_assistant_guide), rowStyle, navigateOrToast(1, activity, context, noWifi, navController))
        SettingsItem(row, stringResource(R.string.nx1_install_2), rowStyle, navigateOrToast(2, activity, context, noWifi, navController))
        SettingsItem(row, stringResource(R.string.nx1_explore_2), rowStyle, navigateOrToast(3, activity, context, noWifi, navController))
        SettingsDivider.Horizontal(Modifier.padding(start = 10.dp, end = 10.dp))

        Text(text = stringResource(R.string.feedback), modifier = Modifier.padding(start = 10.dp, top = 30.dp), style = textStyle(titleColor()))
        // Reads and writes model.message directly, so the draft lives in the view model rather
        // than in local state.
        OutlinedTextField(
            value = model.message.value,
            onValueChange = { model.message.value = it },
            modifier = Modifier.fillMaxWidth().padding(10.dp),
            label = { Text(stringResource(R.string.review_textfield_hint)) },
            minLines = 3,
        )
        // A new ViewModelAction with tag 15 is built on each composition; it works on the same
        // model.
        PrimaryButton(
            text = stringResource(R.string.send),
            modifier = Modifier.fillMaxWidth().padding(10.dp),
            onClick = ViewModelAction(model, 15),
        )
    }
    // Set by the feedback result (ResourceObserver kind 1) once the server took it.
    if (model.isSent.value) {
        // Shared by the dismiss request and the OK button. Resetting isSent hides the dialog, and
        // emptying message clears the field for a new message.
        val close = {
            model.isSent.value = false
            model.message.value = ""
        }
        // Placed outside the Column, so it is composed only while isSent holds.
        AlertDialog(
            onDismissRequest = close,
            confirmButton = { TextButton(onClick = close) { Text(stringResource(R.string.ok)) } },
            text = { Text(stringResource(R.string.thank_you)) },
        )
    }
}
