/*
 * Gives the welcome screens the session manager, with no state of its own.
 */
package ro.cytavik.hma.ui.welcome

import app.session.SessionManager
import app.ui.base.BaseViewModel

class WelcomeViewModel(
    val sessionManager: SessionManager
) : BaseViewModel()
