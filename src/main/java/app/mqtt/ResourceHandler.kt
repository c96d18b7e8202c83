/*
 * Reacts to each Resource a repository flow emits. On SUCCESS the data is passed through y_2.f and
 * a kind-specific effect is applied to the target view model. On ERROR the resource goes to y_2.w,
 * and on LOADING the source's loading indicator is turned on only when notifyLoading is set. The
 * payload's type depends on kind: a callback for kind 0, the FCM token string for kind 1, and a
 * ShareDeviceRequest otherwise.
 */
package app.mqtt

import android.os.Bundle
import androidx.lifecycle.y_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.jvm.internal.Ref
import app.analytics.AnalyticsHelper
import app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector
import ro.cytavik.hma.CytavikApplication
import ro.cytavik.hma.data.model.ShareDeviceRequest
import ro.cytavik.hma.data.model.User
import ro.cytavik.hma.network.common.Resource
import ro.cytavik.hma.network.common.Status
import ro.cytavik.hma.ui.MqttSharedViewModel
import ro.cytavik.hma.ui.dashboard.thermostat.settings.share.ShareDeviceViewModel

// kind 0: user info loaded, kind 1: FCM token sent, otherwise: device shared
class ResourceHandler(
    private val source: BaseViewModel,
    private val notifyLoading: Boolean,
    private val target: BaseViewModel,
    private val payload: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Any emitted value that is not a Resource makes this cast throw ClassCastException.
     */
    override suspend fun emit(value: Any?) = handleResource(value as Resource<*>)

    fun handleResource(resource: Resource<*>): Unit {
        when (kind) {
            0 -> when (resource.status) {
                Status.SUCCESS -> {
                    // The data must be a User, or the cast throws before any state is changed.
                    val user = y_2.f(source, false, resource) as User
                    val model = target as MqttSharedViewModel
                    val callback = TokenCallback(model, 0)
                    val token = Ref.ObjectRef<String>()
                    token.element = ""
                    // The token request completes later and the steps below do not wait for it;
                    // the kind-0 TokenCallback passed along sends only a non-empty token that
                    // differs from the stored one.
                    FirebaseMessaging.getInstance().token.addOnSuccessListener(
                        TokenListener(token, 4, callback))
                    AnalyticsHelper.setUser(user)
                    val nameStr = user.firstName
                    // A null first name leaves both the saved name and firstNameState unchanged.
                    if (nameStr != null) {
                        model.sessionManager.saveFirstName(nameStr)
                        model.firstNameState.value = nameStr
                    }
                    // userState is set before the payload callback runs, so the callback already
                    // sees the new user.
                    model.userState.value = user
                    (payload as () -> Unit).invoke()
                }
                Status.ERROR -> y_2.w(resource, source, false)
                Status.LOADING -> {
                    // With notifyLoading false, a LOADING emission has no effect.
                    val shouldLoad = notifyLoading
                    if (shouldLoad) source.setLoading(true)
                }
                else -> {}
            }
            // Kind 1 and the share branch handle ERROR and LOADING exactly as kind 0 does; only
            // SUCCESS differs, and any other status is ignored.
            1 -> when (resource.status) {
                Status.SUCCESS -> {
                    // The data must be Unit, or the cast throws; after that, the payload token is
                    // saved as the last token sent.
                    val unit = y_2.f(source, false, resource) as Unit
                    (target as MqttSharedViewModel).sessionManager.saveFcmToken(payload as String)
                }
                Status.ERROR -> y_2.w(resource, source, false)
                Status.LOADING -> {
                    val shouldLoad = notifyLoading
                    if (shouldLoad) source.setLoading(true)
                }
                else -> {}
            }
            else -> when (resource.status) {
                Status.SUCCESS -> {
                    val user = y_2.f(source, false, resource) as User
                    val model = target as ShareDeviceViewModel
                    // String templates turn a missing email, device id or user id into the text
                    // "null" instead of failing.
                    val sharingUser = "${model.sessionManager.userEmail}"
                    val request = payload as ShareDeviceRequest
                    val sharingTo = "${request.email}"
                    val deviceId = "${request.device?.id}"
                    val userIdStr = "${model.sessionManager.userId}"
                    val context = CytavikApplication.appContext
                    // The analytics user id is set before the event is logged, so the event is
                    // tied to the session user.
                    FirebaseAnalytics.getInstance(AnalyticsHelper.context()).setUserId(userIdStr)
                    val event = Bundle()
                    event.putString("user_id", userIdStr)
                    event.putString("device_id", deviceId)
                    event.putString("shared_by", sharingUser)
                    event.putString("shared_to", sharingTo)
                    // If user.devices is null or holds no device with the request's id, the
                    // device's sharedDevices below becomes null.
                    FirebaseAnalytics.getInstance(AnalyticsHelper.context()).logEvent("shade_device", event)
                    // The answer is the user with the device's shares as the server now holds them:
                    // the shared device (the one the share page and the device list show) takes them.
                    request.device?.sharedDevices = user.devices?.firstOrNull { it.id == request.device?.id }?.sharedDevices
                    // shareSucceeded becomes true only after the analytics event is logged.
                    model.shareSucceeded.value = true
                }
                Status.ERROR -> y_2.w(resource, source, false)
                Status.LOADING -> {
                    val shouldLoad = notifyLoading
                    if (shouldLoad) source.setLoading(true)
                }
                else -> {}
            }
        }
    }
}
