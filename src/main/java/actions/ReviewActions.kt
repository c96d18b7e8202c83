package actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState

/**
 * The review card's and the register help screen's buttons (built as ActionLambda(target, kind, extra)):
 * 8 opens the app's store page for a review, then runs extra (the card's dismiss); 9 sends the typed text
 * (target, a state) to extra, the send callback, as feedback from "could be better"; 16 hands the device to
 * extra, the next callback.
 */
@Suppress("UNCHECKED_CAST")
fun ActionLambda(target: Any?, kind: Int, extra: Any?): () -> Unit = {
    when (kind) {
        8 -> {
            val context = target as Context
            // With no app to handle market: links, startActivity throws ActivityNotFoundException
            // and extra does not run.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
            (extra as () -> Any?).invoke()
        }
        // On this path the callback's second argument is always false.
        9 -> (extra as (Any?, Any?) -> Any?).invoke((target as MutableState<*>).value, false)
        else -> (extra as (Any?) -> Any?).invoke(target)
    }
}
