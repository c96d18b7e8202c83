package lookupresults

import android.content.Context

/**
 * The app launcher R8 merged under kotlin-reflect's name for a class-lookup result. Its one call
 * (ContextActionLambda's default branch) gives only a context; what it launched is not known, so it starts
 * the app's own launch activity from that context.
 */
object LookupOutcome {
    @JvmStatic
    fun startFrom(context: Context) {
        // getLaunchIntentForPackage gives null when the package has no launch activity; then
        // nothing starts.
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let { context.startActivity(it) }
    }
}
