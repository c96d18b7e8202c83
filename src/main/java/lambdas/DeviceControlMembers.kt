package lambdas

import app.session.SessionManager

/** The session's stored settings under the name the device callbacks use. */
val SessionManager.prefs get() = preferences
