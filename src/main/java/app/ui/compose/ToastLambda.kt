/*
 * Shows message as a short Toast in context each time it is invoked.
 */
package app.ui.compose

import android.content.Context
import android.widget.Toast

internal class ToastLambda(
    private val kind: Int,
    private val context: Context,
    private val message: String,
) : () -> Unit {
    override fun invoke() {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
