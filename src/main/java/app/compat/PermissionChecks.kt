// Maps the obfuscated holder app.compat.PermissionChecks to the real library API: androidx.core's
// ContextCompat.checkSelfPermission.
package app.compat

import android.content.Context
import androidx.core.content.ContextCompat

object PermissionChecks {
    @JvmStatic
    fun checkPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
