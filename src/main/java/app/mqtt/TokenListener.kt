package app.mqtt

import com.google.android.gms.tasks.OnSuccessListener
import kotlin.jvm.internal.Ref

/**
 * Receives the push token from Firebase, keeps it in [token] and hands it to [callback].
 */
class TokenListener(
    private val token: Ref.ObjectRef<String>,
    private val kind: Int,
    private val callback: (String) -> Unit,
) : OnSuccessListener<String> {
    override fun onSuccess(result: String) {
        // The token is stored before the callback runs, so the callback already sees it in the
        // shared ref.
        token.element = result
        callback(result)
    }
}
