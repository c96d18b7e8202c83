package app.ui.screens

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.ui.compose.AccountCardContent
import app.ui.screens2.AppDivider
import app.ui.screens2.ClickableLabel
import app.ui.screens2.InfoRow
import app.ui.screens2.ScreenHeader
import app.ui.screens2.ScreenLambda
import app.ui.screens2.Toggle
import app.ui.screens2.themedTextStyle
import kotlinx.coroutines.flow.FlowCollector
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.User
import ro.cytavik.hma.network.common.Resource
import ro.cytavik.hma.network.common.Status
import ro.cytavik.hma.ui.MainActivity
import ro.cytavik.hma.ui.MqttSharedViewModel
import ro.cytavik.hma.ui.dashboard.settings.AppSettingsViewModel
import theme.bodyTextStyle

/** The routes the settings screen opens. */
object AppRoutes {
    /** "About the app": the feedback page. */
    const val ABOUT_APP = "feedback_screen"
    /**
     * Has to equal the route name the security page is reached by, security_screen; navigating to
     * a name with no destination fails.
     */
    const val SECURITY = "security_screen"
}

/** The settings screen's page title. */
@Composable
fun SettingsHeader(title: String, subtitle: String, onBackClick: () -> Unit) =
    ScreenHeader(title = title, subtitle = subtitle, onBack = onBackClick)

/** Section titles. */
@Composable
fun titleColor(): Color = MaterialTheme.colorScheme.primary

/** Rows. */
@Composable
fun itemColor(): Color = MaterialTheme.colorScheme.onBackground

/** The settings screen's text in [color]. */
fun textStyle(color: Color): TextStyle = bodyTextStyle().copy(color = color)

/** The line between rows. */
object SettingsDivider {
    @Composable
    fun Horizontal(modifier: Modifier = Modifier) = AppDivider.Draw(modifier)
}

/** A row that runs onClick when tapped. */
@Composable
fun SettingsItem(modifier: Modifier, text: String, style: TextStyle, onClick: () -> Unit) =
    ClickableLabel(modifier = modifier.fillMaxWidth(), text = text, style = style, onClick = onClick)

/** A row that only shows text. */
@Composable
fun SettingsText(text: String, modifier: Modifier, style: TextStyle) = Text(text = text, modifier = modifier, style = style)

/** A label and its value on one line. */
@Composable
fun LabelValueRow(labelAlign: TextAlign, valueAlign: TextAlign, label: String, value: String) {
    // Both weights are 1, so label and value always get half the row each; a long value wraps
    // inside its half.
    Row(modifier = Modifier.fillMaxWidth().padding(10.dp)) {
        Text(text = label, modifier = Modifier.weight(1f), style = themedTextStyle(bodyTextStyle()), textAlign = labelAlign)
        Text(text = value, modifier = Modifier.weight(1f), style = themedTextStyle(bodyTextStyle()), textAlign = valueAlign)
    }
}

/** The phone's notification settings of this app. */
fun openNotificationSettings(context: Context) {
    // This settings action exists from Android 8 (API 26). NEW_TASK lets a context that is not an
    // activity start it.
    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // With no activity to handle the intent, ActivityNotFoundException goes to the caller.
    context.startActivity(intent)
}

/** The notifications switch: turning it on asks for the notification permission (the view model's request). */
@Composable
fun NotificationPermissionSwitch(
    context: Context,
    checked: Boolean,
    viewModel: AppSettingsViewModel,
    onCheckedChange: (Boolean) -> Unit,
) {
    // The caller hears every change first; only switching on raises the permission request,
    // switching off sends nothing more.
    Toggle(
        title = stringResource(R.string.notifications),
        description = "",
        isChecked = checked,
        onCheckedChange = {
            onCheckedChange(it)
            if (it) viewModel.notificationPermissionRequest.value = true
        },
    )
}

/** Tells that the permission was refused and offers the phone's settings. */
@Composable
fun NotificationPermissionDialog(
    title: String,
    description: String,
    dialogAction: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) = common.ByteUtils.confirmDialog(title, description, dialogAction, onDismiss, onConfirm)

/** A yes/no question. */
@Composable
fun ConfirmationDialog(title: String, message: String, onDismiss: () -> Unit, onConfirm: () -> Unit) =
    common.ByteUtils.confirmDialog(title, message, stringResource(R.string.confirm), onDismiss, onConfirm)

/** A titled row that shows its content while expanded; tapping the title folds it. */
@Composable
fun ExpandableSection(title: String, style: TextStyle, expanded: Boolean, content: @Composable ColumnScope.() -> Unit) {
    // expanded only seeds the state: remember has no key, so a later value of the parameter is
    // ignored.
    val open = remember { mutableStateOf(expanded) }
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth().clickable { open.value = !open.value }
                .padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp),
            style = style,
        )
        // Folding removes the content from composition, so any state it remembers is lost and
        // rebuilt when opened again.
        if (open.value) content()
    }
}

/** The app-wide alerts: the version-update and marketing notification switches (ScreenLambda kind 3). */
@Composable
fun AlertModeOptions(
    mqttSharedViewModel: MqttSharedViewModel,
    selectedMode: MutableState<Int?>,
    appSettingsViewModel: AppSettingsViewModel,
) {
    // Starts null and is kept across recompositions for ScreenLambda.
    val options = remember { mutableStateOf<Any?>(null) }
    ScreenLambda(mqttSharedViewModel, options, appSettingsViewModel, 3)()
}

/**
 * The app language row: it shows the language in use; a tap opens RegisterHelpLambda kind 0's menu (Romanian,
 * English), whose item switches the app to its language and closes the menu.
 */
@Composable
fun ThemeSettings(mqttSharedViewModel: MqttSharedViewModel, appSettingsViewModel: AppSettingsViewModel) {
    val context = LocalContext.current
    val menuOpen = remember { mutableStateOf(false) }
    Box {
        // Any language other than "ro" shows as English.
        SettingsItem(
            modifier = Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp),
            text = stringResource(if (appSettingsViewModel.sessionManager.language() == "ro") R.string.romanian else R.string.english),
            style = textStyle(itemColor()).copy(lineHeight = 26.sp),
            onClick = { menuOpen.value = true },
        )
        // Picking an item closes the menu whatever index comes back; a tap outside closes it
        // through onDismissRequest.
        DropdownMenu(
            expanded = menuOpen.value,
            onDismissRequest = { menuOpen.value = false },
            content = RegisterHelpLambda(0, context, appSettingsViewModel, { _: Int -> menuOpen.value = false }) as @Composable ColumnScope.() -> Unit,
        )
    }
}

/**
 * Asks for the account's password (AccountCardContent's password card) and deletes the account
 * only when it matches the session's password.
 */
@Composable
fun DeleteAccountDialog(onDismiss: () -> Unit, onConfirm: () -> Unit, accountId: String?) {
    // Only works inside MainActivity; under any other context the cast throws ClassCastException.
    val activity = LocalContext.current as MainActivity
    // Scoped to the activity, so every caller in that activity gets this same instance.
    val password = viewModel<AppSettingsViewModel>(activity).sessionManager.storedPassword()
    val entered = remember { mutableStateOf("") }
    val showError = remember { mutableStateOf(false) }
    Dialog(onDismissRequest = onDismiss) {
        Column {
            // Exact, case-sensitive match; a mismatch calls nothing here.
            AccountCardContent(onDismiss, 0, entered, password, showError) { typed: String ->
                if (typed == password) onConfirm()
            }.add(this)
        }
    }
}

/**
 * Loads the user's stored settings when the settings screen opens, and while they load keeps taps
 * from the rows under a progress bar.
 */
@Composable
fun SettingsLoader(viewModel: AppSettingsViewModel) {
    // Null outside MainActivity; the settings still load, but no user is stored.
    val sharedViewModel = (LocalContext.current as? MainActivity)?.sharedViewModel
    // Runs once per view model instance and is cancelled when the loader leaves composition.
    LaunchedEffect(viewModel) { collectSettings(sharedViewModel, true, viewModel) }
    if (viewModel.isLoading.value) {
        // While loading, the full-size box takes every tap it covers, so rows under it cannot be
        // used.
        Box(modifier = Modifier.fillMaxSize().pointerInput(Unit) { consumeTaps() }) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * Takes the settings' loading states into the view model (isLoading while enabled) and the loaded
 * user into [target] when it is the shared view model, so its switches show the stored options.
 */
class SettingsCollector<T>(
    private val target: T,
    private val enabled: Boolean,
    private val viewModel: AppSettingsViewModel,
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        // Set on every emission: SUCCESS or ERROR clears it, and with enabled false it stays
        // false.
        viewModel.isLoading.value = enabled && value.status == Status.LOADING
        when (value.status) {
            // Data that is not a User, or a target that is not the shared view model, is dropped
            // without notice.
            Status.SUCCESS -> (value.data as? User)?.let { user -> (target as? MqttSharedViewModel)?.userState?.value = user }
            Status.ERROR -> viewModel.setErrorMessage(value.message)
            else -> Unit
        }
    }
}
