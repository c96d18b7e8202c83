package app.account

import app.provider.DeviceRepositoryProvider
import app.session.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ro.cytavik.hma.network.common.TokenManager

class LogoutHandler(
    private val sessionManager: SessionManager,
    private val tokenManager: TokenManager,
    private val deviceRepository: DeviceRepositoryProvider,
) {
    suspend operator fun invoke() {
        sessionManager.getUserId()?.let { deviceRepository.get().setFcmDeviceToken(it) }
        sessionManager.clear()
        tokenManager.logout()
        CoroutineScope(Dispatchers.Main).launch {
        }
    }
}
