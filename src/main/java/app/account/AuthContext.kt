package app.account

import app.session.SessionManager
import ro.cytavik.hma.data.repository.UserRepository
import ro.cytavik.hma.network.common.TokenManager

/** Logging in (login): the call, then the token and the credentials kept for the session. */
class AuthContext(
    val repository: UserRepository,
    val tokenManager: TokenManager,
    val sessionManager: SessionManager
)
