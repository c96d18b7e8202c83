package launcher

import android.content.Context

/** Starts the app again from its launcher activity (the start screen). */
object ActivityLauncher {
    @JvmStatic
    fun launch(context: Context) {
        // With no launcher activity the intent is null and nothing starts.
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let { context.startActivity(it) }
    }
}
