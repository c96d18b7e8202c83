/*
 * Declares no members beyond a public session manager, whose language the activity reads.
 */
package ro.cytavik.hma.ui.registersteps

import app.ui.base.BaseViewModel
import app.session.SessionManager

class RegisterViewModel(
    val sessionManager: SessionManager
) : BaseViewModel()
