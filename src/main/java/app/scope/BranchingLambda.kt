/*
 * Runs one of several UI actions chosen by tag on an untyped payload: marking an activity done,
 * sending feedback, password-change or login requests, calling a device handler, or styling the
 * status bar. invoke routes every tag except 12 to runAction and returns its Unit, while tag 12
 * hands back the payload unchanged. Each request is launched in the view model's viewModelScope,
 * and its flow is collected by a ResourceObserver built from that same view model.
 */
package app.scope

import android.app.Activity
import android.view.View
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.viewModelScope
import app.account.changePassword
import app.account.login
import app.account.userFeedback
import app.mqtt.ResourceObserver
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import ro.cytavik.hma.data.model.ChangePasswordRequest
import ro.cytavik.hma.data.model.DeviceEnum
import ro.cytavik.hma.data.model.LoginRequest
import ro.cytavik.hma.data.model.UserFeedbackRequest
import ro.cytavik.hma.ui.MainActivity
import ro.cytavik.hma.ui.dashboard.settings.feedback.FeedbackViewModel
import ro.cytavik.hma.ui.dashboard.settings.security.SecurityViewModel
import ro.cytavik.hma.ui.registersteps.RegisterHelpActivity
import ro.cytavik.hma.ui.welcome.WelcomeActivity
import ro.cytavik.hma.ui.welcome.login.LoginViewModel
import theme.ThemeColors

// Several lambdas share this class; [tag] selects which body runs on [payload]. The library
// lambdas merged into it (tags 0 to 10 and 14) are in pending/app/scope/BranchingLambdaLibrary.kt.
class BranchingLambda(
    val payload: Any?,
    val tag: Int
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Each branch casts payload to the type its tag expects, so a mismatched payload throws
     * ClassCastException. Tag 21, and any tag not matched here, reaches the else branch.
     */
    fun runAction() {
        when (tag) {
            13 -> {
                val activity = payload as MainActivity
                activity.isDone = true
            }
            15 -> {
                val vm = payload as FeedbackViewModel
                // An empty message sends nothing; a field of length 0 skips the request entirely.
                if (vm.message.value.length > 0) {
                    val request = UserFeedbackRequest(vm.sessionManager.currentUser(), true, vm.message.value)
                    val scopeCoroutine = vm.viewModelScope
                    val action = ResourceObserver(vm, true, vm, 1)
                    scopeCoroutine.launch { vm.feedbackRepository.userFeedback(request).collect(action) }
                }
            }
            16 -> {
                val vm = payload as SecurityViewModel
                // All three validations run before submitEnabled is read; when it is false only
                // showErrors is raised and no request is sent.
                vm.validateNewPassword()
                vm.validateCurrentPassword()
                vm.validateConfirmPassword()
                if (!(vm.submitEnabled.value)) {
                    vm.showErrors.value = true
                } else {
                    val request = ChangePasswordRequest(vm.newPassword.value, vm.sessionManager.currentUser())
                    val scopeCoroutine = vm.viewModelScope
                    val action = ResourceObserver(vm, true, vm, 2)
                    scopeCoroutine.launch { vm.userRepository.changePassword(request).collect(action) }
                }
            }
            17 -> {
                val handler = payload as (String, DeviceEnum) -> Unit
                // Calls the payload handler with a fixed screen key and the NX1 device.
                handler.invoke("ADD_DEVICE_SCREEN_1", DeviceEnum.NX1)
            }
            18 -> {
                val helpActivity = payload as RegisterHelpActivity
                helpActivity.isDone = true
            }
            19 -> {
                val view = payload as View
                val windowContext = view.context as Activity
                val window = windowContext.getWindow()
                val statusBarColor = ThemeColors.StatusBarColor.toArgb()
                window.setStatusBarColor(statusBarColor)
                val menuHelper = WindowInsetsControllerCompat(window, view)
                // False asks for light status bar icons, to go with the themed bar color set
                // above.
                menuHelper.isAppearanceLightStatusBars = false
            }
            20 -> {
                val welcomeActivity = payload as WelcomeActivity
                welcomeActivity.isDone = true
            }
            else -> {
                val vm = payload as LoginViewModel
                vm.validateFields()
                // Unfilled fields only turn on showFieldError; the login request is built from the
                // current username and password only when fieldsFilled is true.
                if(!vm.fieldsFilled.value){
                    vm.showFieldError.value = true
                }else{
                    val request = LoginRequest(vm.username.value, vm.password.value)
                    val scope = vm.viewModelScope
                    val loginAction = ResourceObserver(vm, true, vm, 8)
                    scope.launch { vm.repository.login(request).collect(loginAction) }
                }
            }
        }
    }

    override fun invoke(): Any? {
        return when (tag) {
            13, 15, 16, 17, 18, 19, 20, 21 -> runAction()
            // Tag 12 does no work and returns payload itself.
            12 -> payload 
            else -> runAction()
        }
    }
}
