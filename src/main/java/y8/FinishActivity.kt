// Maps the name y8.h0_2.X to the library API: android's Activity.finish() on the given context.
package y8

import android.app.Activity
import android.content.Context

/**
 * The context must be an Activity; any other Context throws ClassCastException.
 */
fun h0_2.X(context: Context) {
    (context as Activity).finish()
}
