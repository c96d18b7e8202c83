package lambdas

import android.content.Context
import android.content.Intent
import app.analytics.AnalyticsHelper
import app.device.ui.RegisterStep
import ro.cytavik.hma.ui.registersteps.RegisterHelpActivity

/** Opens the add-device wizard (RegisterHelpActivity for RegisterStep.AddDevice) at its first step. */
fun AnalyticsHelper.startRegisterHelp(context: Context) {
    // context must be an Activity: no FLAG_ACTIVITY_NEW_TASK is set, which other contexts require.
    context.startActivity(Intent(context, RegisterHelpActivity::class.java).putExtra("TYPE", RegisterStep.AddDevice))
}
