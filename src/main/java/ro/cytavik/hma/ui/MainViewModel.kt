/*
 * Empty view model; its sessionManager parameter is never stored.
 */
package ro.cytavik.hma.ui

import app.ui.base.BaseViewModel
import app.session.SessionManager

class MainViewModel(sessionManager: SessionManager) : BaseViewModel()
