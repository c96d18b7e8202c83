/*
 * Holds no state; sessionManager is a constructor parameter, not a property.
 */
package ro.cytavik.hma.ui.dashboard.thermostat.settings.schedule

import app.ui.base.BaseViewModel
import app.session.SessionManager

class ScheduleViewModel(
    sessionManager: SessionManager
) : BaseViewModel()
