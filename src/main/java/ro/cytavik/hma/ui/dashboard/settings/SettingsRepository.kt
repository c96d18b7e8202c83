package ro.cytavik.hma.ui.dashboard.settings

import app.account.UserRepositoryHolder
import app.account.userFullInfo
import app.session.SessionManager
import kotlinx.coroutines.flow.emptyFlow

/** The settings the server keeps for the session's user: its full info (notification options and the like). */
class SettingsRepository(
    private val usersRepository: UserRepositoryHolder,
    private val sessionManager: SessionManager,
) {
    /** Loading, then the user's full info; nothing when there is no session user. */
    fun settingsFlow() = sessionManager.getUserId()?.let { usersRepository.userFullInfo(it) } ?: emptyFlow()
}
