/*
 * Injects its two lateinit fields through the Hilt-generated component when created, then on each
 * new push token launches syncFcmToken on its own IO scope. The scope lives as long as the
 * service: onDestroy cancels it, dropping any sync still running.
 */
package ro.cytavik.hma.utils.firebase

import app.account.DeviceRepositoryProvider
import app.messaging.MessagingEntryPoint
import app.messaging.syncFcmToken
import app.session.SessionManager
import com.google.firebase.messaging.FirebaseMessagingService
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The push-messaging service: when Firebase hands it a new token, the token is sent to the
 * server for the signed-in user (PUT ReceiveFcmDeviceToken), as after log-in.
 */
class MyFirebaseMessagingService : FirebaseMessagingService(), GeneratedComponentManager<Any> {
    lateinit var sessionManager: SessionManager
    lateinit var setFCMDeviceTokenUseCase: DeviceRepositoryProvider

    private val componentManager by lazy { ServiceComponentManager(this) }
    /**
     * SupervisorJob keeps one failed sync from cancelling the scope and the syncs after it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Injection runs first, so the lateinit fields are set before anything in the service reads
     * them.
     */
    override fun onCreate() {
        (generatedComponent() as MessagingEntryPoint).injectMyFirebaseMessagingService(this)
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        scope.launch { syncFcmToken(this@MyFirebaseMessagingService, token) }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
