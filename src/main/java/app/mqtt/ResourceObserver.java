/*
 * Routes each Resource a flow emits to one of ten status handlers, chosen once by the kind given
 * at construction. Every handler branches on the result's status in the same way. LOADING turns on
 * stateHolder's loading flag, but only when showLoading is set. SUCCESS casts the value returned
 * by y_2.f to that kind's payload type, then updates a field on target, logs an analytics event,
 * or invokes a callback. ERROR hands the result to y_2.w. Each handler casts target to the type
 * its kind expects, so kind and target must be chosen together.
 */
package app.mqtt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import android.os.Bundle;

import androidx.lifecycle.y_2;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui.base.BaseViewModel;
import app.analytics.AnalyticsHelper;
import ro.cytavik.hma.data.model.ForgotPasswordResponse;
import ro.cytavik.hma.data.model.MobileAppVersion;
import ro.cytavik.hma.data.model.SharedDevice;
import ro.cytavik.hma.data.model.User;
import ro.cytavik.hma.data.model.UserResponse;
import ro.cytavik.hma.data.model.UserSentFeedbackResponse;
import ro.cytavik.hma.network.common.Resource;
import ro.cytavik.hma.ui.MqttSharedViewModel;
import ro.cytavik.hma.ui.dashboard.settings.feedback.FeedbackViewModel;
import ro.cytavik.hma.ui.dashboard.settings.security.SecurityViewModel;
import ro.cytavik.hma.ui.registersteps.AddDeviceStep7ViewModel;
import ro.cytavik.hma.ui.splash.SplashScreenViewModel;
import ro.cytavik.hma.ui.welcome.forgotpassword.ForgotPasswordViewModel;
import ro.cytavik.hma.ui.welcome.login.LoginViewModel;
import ro.cytavik.hma.ui.welcome.register.RegisterViewModel;

/**
 * Holds only the four final fields set in the constructor, so one instance can collect any number
 * of emissions and always routes them to the same handler.
 */
public final class ResourceObserver implements FlowCollector {
    /**
     * Values 0 through 8 each select one handler, and any other value, including a negative one,
     * goes to handleRegister.
     */
    public final int kind;      // selects which handler receives the result
    public final BaseViewModel stateHolder;
    /**
     * Affects only the LOADING branch and has no effect on how SUCCESS or ERROR are handled.
     */
    public final boolean showLoading;
    /**
     * Its runtime type depends on kind: a SharedDevice for kind 3, a Function1 for kind 5, and a
     * view model for the other kinds, which is cast on the first success.
     */
    public final Object target;

    public ResourceObserver(BaseViewModel stateHolder,
                            boolean showLoading,
                            Object target,
                            int kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
        this.showLoading = showLoading;
        this.target = target;
    }

    /**
     * Casts every emitted value to Resource and handles it synchronously without suspending, then
     * returns Unit as the finished result of the emission.
     */
    @Override
    public final Object emit(Object value,
                          Continuation cont) {
        handleResource((Resource) value);
        return Unit.INSTANCE;
    }

    /**
     * Returns Unit whichever handler runs, so callers get nothing back from the handler itself.
     */
    public final Object handleResource(Resource result) {
        switch (kind) {
            case 0:
                handleSentFeedback(result);
                break;
            case 1:
                handleFeedback(result);
                break;
            case 2:
                handleChangePassword(result);
                break;
            case 3:
                handleDeleteSharedDevice(result);
                break;
            case 4:
                handleRegisterDevice(result);
                break;
            case 5:
                handleUser(result);
                break;
            case 6:
                handleAppVersion(result);
                break;
            case 7:
                handleForgotPassword(result);
                break;
            case 8:
                handleLogin(result);
                break;
            // For example, a kind of 9 or of 42 both arrive here and are treated as a registration
            // result.
            default:
                handleRegister(result);
                break;
        }
            return Unit.INSTANCE;
    }

    /**
     * Kind 0. Only a sentFeedback flag equal to false (the user has sent no feedback yet; a null or
     * true flag is ignored) raises refreshingState on the shared MQTT view model, which shows the
     * review card.
     */
    private void handleSentFeedback(Resource result) {
        // Switching on a null status would throw NullPointerException, because Java's enum switch
        // calls ordinal on the value.
        switch (result.getStatus()) {
            case LOADING:
                // LOADING only ever sets the flag to true, and no handler in this class sets it
                // back to false.
                if (showLoading) stateHolder.setLoading(true);
                break;
            case SUCCESS:
                // y_2.f receives the state holder, false and the result, and its return value is
                // cast to the payload type this kind expects.
                UserSentFeedbackResponse response = (UserSentFeedbackResponse) y_2.f(stateHolder, false, result);
                if (Intrinsics.areEqual(response.getSentFeedback(), false)) {
                    ((MqttSharedViewModel) target).refreshingState.setValue(true);
                }
                break;
            case ERROR:
                // The failure is passed on unchanged with the same state holder and false, and
                // target is left as it was.
                y_2.w(result, stateHolder, false);
                break;
        }
    }

    private void handleChangePassword(Resource result) {
        switch (result.getStatus()) {
            case LOADING:
                if (showLoading) stateHolder.setLoading(true);
                break;
            case SUCCESS:
                UserResponse response = (UserResponse) y_2.f(stateHolder, false, result);
                SecurityViewModel vm = (SecurityViewModel) target;
                // String.valueOf turns a null username into the text "null", and that text is what
                // gets logged.
                String username = String.valueOf(vm.sessionManager.getUsername());
                Bundle bundle = new Bundle();
                bundle.putString("username", username);
                // The event is logged before the flag changes, so analytics records the change
                // even if an observer of the flag throws.
                FirebaseAnalytics.getInstance(AnalyticsHelper.getAppContext()).logEvent("change_password", bundle);
                // Success is signalled by setting isCurrentPasswordLoading to true.
                vm.isCurrentPasswordLoading.setValue(true);
                break;
            case ERROR:
                y_2.w(result, stateHolder, false);
                break;
        }
    }


    /**
     * Kind 6. latestVersion receives the Android version field as text, so a null field shows as
     * "null".
     */
    private void handleAppVersion(Resource result) {
        switch (result.getStatus()) {
            case LOADING:
                if (showLoading) stateHolder.setLoading(true);
                break;
            case SUCCESS:
                MobileAppVersion response = (MobileAppVersion) y_2.f(stateHolder, false, result);
                SplashScreenViewModel vm = (SplashScreenViewModel) target;
                vm.latestVersion.setValue(String.valueOf(response.getAndroid()));
                break;
            case ERROR:
                y_2.w(result, stateHolder, false);
                break;
        }
    }

    private void handleForgotPassword(Resource result) {
        switch (result.getStatus()) {
            case LOADING:
                if (showLoading) stateHolder.setLoading(true);
                break;
            case SUCCESS:
                // The payload is cast, but the only effect of success is that isSubmitted becomes
                // true.
                ForgotPasswordResponse response = (ForgotPasswordResponse) y_2.f(stateHolder, false, result);
                ((ForgotPasswordViewModel) target).isSubmitted.setValue(true);
                break;
            case ERROR:
                y_2.w(result, stateHolder, false);
                break;
        }
    }

    private void handleDeleteSharedDevice(Resource result) {
        switch (result.getStatus()) {
            case LOADING:
                if (showLoading) stateHolder.setLoading(true);
                break;
            case SUCCESS:
                SharedDevice response = (SharedDevice) y_2.f(stateHolder, false, result);
                // Both ids come from target, which for this kind is the deleted SharedDevice
                // rather than a view model, and not from the response.
                SharedDevice sharedDevice = (SharedDevice) target;
                String deviceId = String.valueOf(sharedDevice.getDeviceId());
                String userId = String.valueOf(sharedDevice.getUserId());
                // The analytics user id is set before the event is logged, so the event is
                // attributed to the device's user.
                FirebaseAnalytics.getInstance(AnalyticsHelper.getAppContext()).setUserId(userId);
                Bundle bundle = new Bundle();
                bundle.putString("user_id", userId);
                bundle.putString("device_id", deviceId);
                FirebaseAnalytics.getInstance(AnalyticsHelper.getAppContext()).logEvent("delete_shared_device", bundle);
                break;
            case ERROR:
                y_2.w(result, stateHolder, false);
                break;
        }
    }

    private void handleRegisterDevice(Resource result) {
        switch (result.getStatus()) {
            case LOADING:
                if (showLoading) stateHolder.setLoading(true);
                break;
            case SUCCESS:
                // This kind's payload is a plain String, and success also reads the user id from
                // the step view model's session.
                String response = (String) y_2.f(stateHolder, false, result);
                AddDeviceStep7ViewModel vm = (AddDeviceStep7ViewModel) target;
                String userId = String.valueOf(vm.sessionManager.getUserId());
                FirebaseAnalytics.getInstance(AnalyticsHelper.getAppContext()).setUserId(userId);
                Bundle bundle = new Bundle();
                bundle.putString("user_id", userId);
                FirebaseAnalytics.getInstance(AnalyticsHelper.getAppContext()).logEvent("register_device_start", bundle);
                // Setting isLoading to true is how this handler reports success to the view model.
                vm.isLoading.setValue(true);
                break;
            case ERROR:
                y_2.w(result, stateHolder, false);
                break;
        }
    }

    private void handleUser(Resource result) {
        switch (result.getStatus()) {
            case LOADING:
                if (showLoading) stateHolder.setLoading(true);
                break;
            case SUCCESS:
                User response = (User) y_2.f(stateHolder, false, result);
                // The user is handed to AnalyticsHelper before the callback runs, so the analytics
                // identity is set before anything the callback starts.
                AnalyticsHelper.setUserIdToAnalytics(response);
                Function1 callback = (Function1) target;
                // The callback receives the number of WiFi devices, so a user with three devices
                // leads to invoke(3).
                callback.invoke(response.getDevicesWiFi().size());
                break;
            case ERROR:
                y_2.w(result, stateHolder, false);
                break;
        }
    }

    /**
     * Kind 1. The unit payload carries no data; success alone sets isSent.
     */
    private void handleFeedback(Resource result) {
        switch (result.getStatus()) {
            case LOADING:
                if (showLoading) stateHolder.setLoading(true);
                break;
            case SUCCESS:
                // The cast only confirms that the payload is Unit, because success alone drives
                // the flag.
                Unit response = (Unit) y_2.f(stateHolder, false, result);
                ((FeedbackViewModel) target).isSent.setValue(true);
                break;
            case ERROR:
                y_2.w(result, stateHolder, false);
                break;
        }
    }

    /**
     * Kind 8. loggedInUserId is only updated when both user and id are present, while loginSucceeded is
     * set on every success.
     */
    private void handleLogin(Resource result) {
        switch (result.getStatus()) {
            case LOADING:
                if (showLoading) stateHolder.setLoading(true);
                break;
            case SUCCESS:
                UserResponse response = (UserResponse) y_2.f(stateHolder, false, result);
                User user = response.getUser();
                // The Number id is narrowed with intValue, so 42L becomes 42 and a value outside
                // the int range wraps around.
                Number id = user != null ? user.getId() : null;
                if (id != null) {
                    ((LoginViewModel) target).loggedInUserId.setValue(id.intValue());
                }
                ((LoginViewModel) target).loginSucceeded.setValue(true);
                break;
            case ERROR:
                y_2.w(result, stateHolder, false);
                break;
        }
    }

    private void handleRegister(Resource result) {
        switch (result.getStatus()) {
            case LOADING:
                if (showLoading) stateHolder.setLoading(true);
                break;
            case SUCCESS:
                // Success is reported only through isRegistered, and the response is not read.
                UserResponse response = (UserResponse) y_2.f(stateHolder, false, result);
                ((RegisterViewModel) target).isRegistered.setValue(true);
                break;
            case ERROR:
                    y_2.w(result, stateHolder, false);
                break;
        }
    }
}
