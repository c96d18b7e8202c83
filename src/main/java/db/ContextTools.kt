package db

import android.content.Context
import lambdas.startRegisterHelp

/** Screens opened from a context, under the names ContextActionLambda calls them. */
object ContextTools {
    /** Opens the add-device wizard (the same start as MqttRegisterLambda's). */
    @JvmStatic
    fun showRegisterHelp(context: Context) = AnalyticsHelper.startRegisterHelp(context)
}
