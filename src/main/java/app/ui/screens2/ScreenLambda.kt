/*
 * Draws one of several Compose screens or screen parts, chosen by the integer selector, from three
 * untyped arguments. invoke switches on selector and casts arg1, arg2 and arg3 to the types that
 * branch needs. A caller must pass arguments that fit its selector, or the cast throws during
 * composition. The branches cover these parts: providing common composition locals, a device
 * information page, detector notification switches, user notification switches, an add-device
 * flow, a forgot-password screen, a login form, and a register screen as the fallback. The
 * suppressions let the file call internal Compose declarations such as
 * ProvideCommonCompositionLocals and make generic casts without warnings.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.screens2

import app.device.ui.HelpStateCollector
import android.content.Intent
import android.os.Bundle

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ProvideCommonCompositionLocals
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import app.device.ui.AddDeviceFlowBase
import app.scope.BranchingLambda
import app.ui.screens.NotificationToggleLambda
import buttons.PrimaryButton

import com.google.firebase.analytics.FirebaseAnalytics

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import jalrenex.NotificationToggleCallback

import ro.cytavik.hma.CytavikApplication
import ro.cytavik.hma.R
import ro.cytavik.hma.data.model.DeviceDX1Item
import ro.cytavik.hma.data.model.NotificationOption
import ro.cytavik.hma.ui.MainActivity
import ro.cytavik.hma.ui.MqttSharedViewModel
import ro.cytavik.hma.ui.dashboard.gasdetector.settings.JalreNexViewModel
import ro.cytavik.hma.ui.dashboard.settings.AppSettingsViewModel
import ro.cytavik.hma.ui.welcome.forgotpassword.ForgotPasswordViewModel
import ro.cytavik.hma.ui.welcome.login.LoginViewModel
import ro.cytavik.hma.ui.welcome.register.RegisterViewModel
import theme.bodyTextStyle
import theme.headerTextStyle

/*
 * Composable content shared by several screens.
 * selector -> picks which content is drawn; arg1..arg3 carry the values it works on.
 */
class ScreenLambda(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val selector: Int
) {
    /**
     * Runs as part of the caller's composition, so every recomposition runs the when again and
     * casts the arguments again.
     */
    @Composable
    operator fun invoke() {
        when (selector) {
            // Provides the view's common composition locals, using arg1 as the owner view and arg2
            // as the URI handler, and then composes the arg3 content inside them.
            0 -> {
                ProvideCommonCompositionLocals(
                    owner = arg1 as AndroidComposeView,
                    uriHandler = arg2 as AndroidUriHandler,
                    content = arg3 as @Composable () -> Unit
                )
            }
            // Builds the device information page: detector details, a help link and the time of
            // the last update.
            1 -> {
                val device = arg2 as DeviceDX1Item
                val navController = arg3 as NavController
                // The ScrollState comes from the caller through arg1, so the scroll position
                // belongs to the caller and not to this branch.
                Column(
                    modifier = Modifier.fillMaxSize().verticalScroll(arg1 as ScrollState)
                ) {
                    ScreenHeader(
                        title = stringResource(id = R.string.about_device),
                        subtitle = "Sensora GD1",
                        onBack = NavigationAction(navController, 3)
                    )
                    Text(
                        text = stringResource(id = R.string.detector),
                        modifier = Modifier.padding(start = 10.dp, top = 30.dp),
                        style = themedTextStyle(headerTextStyle())
                    )
                    // The status text is chosen only by detectorOk: true shows the connected
                    // string and false shows the disconnected string.
                    InfoRow(
                        title = stringResource(id = R.string.status),
                        value = if (device.detectorOk) stringResource(id = R.string.connected) else stringResource(id = R.string.disconnected)
                    )
                    InfoRow(title = "ID", value = device.detectorId.toString())
                    InfoRow(
                        title = stringResource(id = R.string.software_version),
                        value = device.detectorSoftwareVersion.toString()
                    )
                    InfoRow(
                        title = stringResource(id = R.string.hardware_version),
                        value = device.detectorHardwareVersion.toString()
                    )
                    // Each divider here sits in a full-width Row with 10dp side padding, which
                    // insets the line from the screen edges.
                    Row(modifier = Modifier.fillMaxWidth().padding(start = 10.dp, end = 10.dp)) {
                        AppDivider.Draw()
                    }
                    Text(
                        text = stringResource(id = R.string.help),
                        modifier = Modifier.padding(start = 10.dp, top = 30.dp),
                        style = themedTextStyle(headerTextStyle())
                    )
                    // The same inset as the Row-wrapped dividers, given here as a padding modifier
                    // passed straight to Draw.
                    AppDivider.Draw(Modifier.padding(start = 10.dp, end = 10.dp))

                    val mainActivity = LocalContext.current as? MainActivity
                    val offlineMessage = stringResource(id = R.string.internet_not_connected)

                    val context = LocalContext.current
                    ClickableLabel(
                        modifier = Modifier.padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 5.dp),
                        text = stringResource(id = R.string.about_app_and_acc),
                        style = themedTextStyle(bodyTextStyle()).copy(fontSize = 26.sp),
                        onClick = NavigationAction(navController, 4)
                    )

                    val lastUpdatedTitle = stringResource(id = R.string.last_updated)
                    val lastUpdated = device.lastUpdated
                    // lastUpdated is taken as seconds since the epoch, and Date needs
                    // milliseconds, so a value of 1,700,000,000 becomes 1,700,000,000,000.
                    val date = Date(1000 * lastUpdated)
                    // The pattern puts month-day-year on the first line and 24-hour
                    // hour-minute-second, separated by hyphens, on the second, because "\n" is a
                    // literal character in the pattern.
                    val simpleDateFormat = SimpleDateFormat("MM-dd-yyyy\nHH-mm-ss",
                        Locale.getDefault())
                    // With the formatter set to UTC, the same timestamp shows the same text
                    // whatever the device's time zone is.
                    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                    val gmt = simpleDateFormat.format(date)
                    // The title and value are given weights 5 and 6 rather than InfoRow's
                    // defaults.
                    InfoRow(titleWeight = 5, valueWeight = 6, title = lastUpdatedTitle, value = gmt)
                    Row(modifier = Modifier.fillMaxWidth().padding(start = 10.dp, end = 10.dp, bottom = 10.dp)) {
                        AppDivider.Draw()
                    }
                }
            }
            // Draws three detector notification switches. Each switch is on only if the device's
            // options list holds the matching NotificationOption value.
            2 -> {
                val device = arg1 as DeviceDX1Item
                // The cast to MutableState<Boolean?> is unchecked, so the type of the value inside
                // is not verified here.
                val state = arg2 as MutableState<Boolean?>
                val jalreNex = arg3 as JalreNexViewModel
                // A toggle changes the options list in place and flips state (showSelection):
                // reading state here redraws the switches from the changed list.
                state.value
                // With "== true", a missing options object or a missing list counts as off instead
                // of throwing.
                val isAlarmOption = device.detector.device.notificationOptions?.notificationOptions
                    ?.contains(NotificationOption.ALARM.value) == true

                // The three switches get the same device, state and view model, and differ only in
                // the last callback argument, 0, 1 or 2, which the callback uses to tell them
                // apart.
                Toggle(
                    title = stringResource(id = R.string.alarm),
                    description = stringResource(R.string.alarm_description),
                    isChecked = isAlarmOption,
                    onCheckedChange = NotificationToggleCallback(device, state, jalreNex, 0))

                val isSensorErrorOption = device.detector.device.notificationOptions?.notificationOptions
                    ?.contains(NotificationOption.SENSOR_ERROR.value) == true
                Toggle(
                    title = stringResource(id = R.string.sensor_error),
                    description = stringResource(R.string.sensor_description),
                    isChecked = isSensorErrorOption,
                    onCheckedChange = NotificationToggleCallback(device, state, jalreNex, 1)
                )

                val isNoConnectionOption = device.detector.device.notificationOptions?.notificationOptions
                    ?.contains(NotificationOption.NO_CONNECTION.value) == true
                Toggle(
                    title = stringResource(id = R.string.disconnected_or_switched),
                    description = stringResource(R.string.disconnected_description),
                    isChecked = isNoConnectionOption,
                    onCheckedChange = NotificationToggleCallback(device, state, jalreNex, 2)
                )
            }
            // Draws the user-level notification switches for app updates and marketing. Each
            // switch state is read from the user's options list held by the shared view model.
            3 -> {
                val userViewModel = arg1 as MqttSharedViewModel
                val state = arg2 as MutableState<Any?>
                val appSettings = arg3 as AppSettingsViewModel
                // A toggle changes the user's options list in place and puts a copy in state
                // (updateNotificationOptions): reading state here redraws the switches.
                state.value
                // As in the detector branch, a null options list makes the switch show as off.
                val updateOptions = userViewModel.userState.value.notificationOptions?.contains(NotificationOption.APP_UPDATE.value) == true
                // Both switches share one user view model, state and settings view model. The
                // first argument, 0 or 1, tells NotificationToggleLambda which switch was flipped.
                Toggle(
                    title = stringResource(id = R.string.version_updates),
                    description = stringResource(R.string.version_updates_description),
                    isChecked = updateOptions,
                    onCheckedChange = NotificationToggleLambda(0, userViewModel, state, appSettings)
                )
                val marketingOptions = userViewModel.userState.value.notificationOptions?.contains(NotificationOption.MARKETING.value) == true
                Toggle(
                    title = stringResource(id = R.string.marketing_and_news),
                    description = stringResource(R.string.marketing_and_news_description),
                    isChecked = marketingOptions,
                    onCheckedChange = NotificationToggleLambda(1, userViewModel, state, appSettings)
                )
            }
            // Runs the add-device flow with its own navigation controller and starts a coroutine
            // tied to that controller.
            4 -> {
                // rememberNavController keeps the same controller across recompositions while this
                // branch stays in the composition.
                val navController = rememberNavController()
                val flowBase = arg1 as AddDeviceFlowBase

                // Content runs before Render in the same composition. Each is given the current
                // composer and a changed mask of 0 by hand, and arg2 may be null because the cast
                // is to Bundle?.
                flowBase.Content(arg2 as Bundle?, currentComposer, 0)
                flowBase.Render(navController, currentComposer, 0)
                // The LaunchedEffect is keyed only on the remembered navController, so the
                // HelpStateCollector coroutine starts once and is cancelled when this branch
                // leaves the composition. It gets the flow and the arg3 string state, cast without
                // a check.
                LaunchedEffect(navController, HelpStateCollector(navController, flowBase, arg3 as MutableState<String>))
            }
            // Shows the forgot-password content over the welcome background, scrolled by the
            // caller's ScrollState from arg1.
            5 -> {
                BackgroundScreen(
                    imageRes = R.drawable.welcome_bg_image,
                    scrollState = arg1 as ScrollState,
                    content = { ForgotPasswordLambda(arg2 as ForgotPasswordViewModel, arg3 as NavController, 1)() }
                )
            }
            // Builds the login form: username and password fields, a login button, links to other
            // screens and the language buttons. On a successful login it also does the post-login
            // steps.
            6 -> {
                val viewModel = arg1 as LoginViewModel
                // LoginStateObserver receives the view model before any of the form is drawn.
                LoginStateObserver(viewModel)
                val navController = arg2 as NavController
                val languageState = arg3 as MutableState<Boolean>
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 10.dp, top = 60.dp, end = 10.dp),
                    verticalArrangement = Arrangement.Center
                ) {
                    Text(
                        text = stringResource(R.string.authentication),
                        style = themedTextStyle(headerTextStyle()),
                        modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(bottom = 30.dp),
                        textAlign = TextAlign.Center
                    )
                    AppDivider.Draw()
                    // stringResource resolves errorRes at once, even when showFieldError is false,
                    // so errorRes must always hold a valid string resource id or this call throws.
                    TextInput(
                        modifier = Modifier.fillMaxWidth().padding(16.dp).background(Color.White),
                        value = viewModel.username.value,
                        errorMessage = stringResource(viewModel.errorRes.value),
                        isError = viewModel.showFieldError.value,
                        label = stringResource(R.string.username),
                        imeAction = ImeAction.Next,
                        context = LocalContext.current,
                        onValueChange = LoginInputCallback(viewModel, 0)
                    )
                    AppDivider.Draw()
                    // isError is fixed at false, so the password field never shows an error state.
                    // Only the username field reflects showFieldError.
                    PasswordInput(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 64.dp, top = 16.dp, end = 64.dp, bottom = 16.dp)
                            .background(Color.White),
                        value = viewModel.password.value,
                        label = stringResource(R.string.password),
                        isError = false,
                        context = LocalContext.current,
                        onValueChange = LoginInputCallback(viewModel, 1)
                    )
                    AppDivider.Draw()
                    // The button passes the view model and 21 to BranchingLambda, and the login
                    // result comes back through loginSucceeded, which the block below reads.
                    PrimaryButton(
                        text = stringResource(R.string.log_in),
                        modifier = Modifier.fillMaxWidth().padding(top = 18.dp),
                        onClick = BranchingLambda(viewModel, 21)
                    )
                    // This block runs during composition, not in a callback. It has to clear
                    // loginSucceeded before starting the activity, because any recomposition that
                    // still saw true would log the event again, reset the preferences again and
                    // start MainActivity again.
                    if (viewModel.loginSucceeded.value) {
                        val time = System.currentTimeMillis()
                        val sessionManager = viewModel.sessionManager
                        // Each write uses its own editor and apply(), so the three values are
                        // saved one after another, without waiting for the disk.
                        sessionManager.preferences.edit().putLong("FIRST_LOGIN_TIME", time).apply()
                        val dismissTime = System.currentTimeMillis()
                        sessionManager.preferences.edit().putLong("DISMISS_TIME", dismissTime).apply()
                        // The interaction counter goes back to 0 on every successful login.
                        sessionManager.preferences.edit().putInt("NO_OF_INTERACTIONS", 0).apply()

                        val username = viewModel.username.value
                        // The analytics "user_id" value is the logged-in user's id.
                        val userId = viewModel.loggedInUserId.value
                        val bundle = Bundle()
                        bundle.putString("username", username.toString())
                        bundle.putInt("user_id", userId)
                        bundle.putBoolean("activated", true)
                        // appContext is force-unwrapped, so a null application context throws here
                        // before the flag is cleared.
                        FirebaseAnalytics.getInstance(CytavikApplication.appContext!!).logEvent("login", bundle)
                        viewModel.loginSucceeded.value = false
                        val context = LocalContext.current
                        context.startActivity(
                            Intent(
                                context,
                                MainActivity::class.java
                            )
                        )
                        // finishActivity is called right after startActivity, with the same
                        // context.
                        finishActivity(context)
                    }
                    // The two links share the row equally through weight(1f), and each passes its
                    // own destination code to NavigationAction.
                    Row(modifier = Modifier.fillMaxWidth().padding(start = 10.dp, end = 10.dp)) {
                        Clickable(
                            text = stringResource(R.string.new_account),
                            modifier = Modifier.weight(1f).fillMaxWidth().wrapContentHeight().padding(top = 30.dp),
                            onClick = NavigationAction(navController, 28)
                        )
                        Clickable(
                            text = stringResource(R.string.forgot_password),
                            modifier = Modifier.weight(1f).fillMaxWidth().wrapContentHeight().padding(top = 30.dp),
                            onClick = NavigationAction(navController, 29)
                        )
                    }
                    val context = LocalContext.current
                    Row(modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 50.dp)) {
                        // contentDescription is null, so accessibility services skip these images
                        // and only the clickable modifier makes them work.
                        Image(
                            painter = painterResource(id = R.drawable.ro_icon),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = 15.dp)
                                .clickable(onClick = LanguageSelectCallback(context, viewModel, languageState, 0))
                        )
                        Image(
                            painter = painterResource(id = R.drawable.en_icon),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 15.dp)
                                .clickable(onClick = LanguageSelectCallback(context, viewModel, languageState, 1))
                        )
                    }
                }
            }
            else -> {
                // Any selector other than 0 to 6, negative numbers included, lands here and shows
                // the register content over its own background, with arg1 as the scroll state.
                BackgroundScreen(
                    imageRes = R.drawable.register_screen_bg,
                    scrollState = arg1 as ScrollState,
                    content = { RegisterLambda(arg2 as RegisterViewModel, 12, arg3 as NavController)() }
                )
            }
        }
    }

}
