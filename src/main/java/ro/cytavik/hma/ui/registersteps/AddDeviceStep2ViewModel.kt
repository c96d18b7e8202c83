/*
 * Declares no members of its own and exposes the session manager.
 */
package ro.cytavik.hma.ui.registersteps

import app.ui.base.BaseViewModel
import app.session.SessionManager

class AddDeviceStep2ViewModel(
    val sessionManager: SessionManager,
) : BaseViewModel()
