// Stand-in for the app store's in-app update check, which can't be had off a device: there is no store here, so it
// always answers that the installed version is the newest. Not the real store client.
package update

import android.content.Context

/** Asks the app store whether a version newer than the installed one exists; the answer goes to [onResult]. */
fun checkForUpdate(context: Context, config: UpdateConfig, onResult: (UpdateStatus) -> Unit) {
    onResult(UpdateStatus.UP_TO_DATE)
}
