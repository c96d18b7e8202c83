/*
 * Holds the splash screen's dependencies and its Compose state. Every flag starts false and
 * latestVersion starts empty; with no methods here, only outside code changes them.
 */
package ro.cytavik.hma.ui.splash

import androidx.compose.runtime.mutableStateOf
import app.account.AppRepositoryHolder
import app.session.SessionManager
import app.ui.base.BaseViewModel

class SplashScreenViewModel(
    val sessionManager: SessionManager,
    val repository: AppRepositoryHolder
) : BaseViewModel() {
    val isReady =  mutableStateOf(false)
    val isChecking = mutableStateOf(false)
    /** The app version that the server offers (the version check sets it). */
    @JvmField val latestVersion = mutableStateOf("")
    val hasError = mutableStateOf(false)
    val readyToNavigate = mutableStateOf(false)
    val showWhatsNew = mutableStateOf(false)
}
