// Maps the name a3.w_2 to the library API: androidx.core's ViewCompat (s is
// setImportantForAccessibility).
package a3

import android.view.View
import androidx.core.view.ViewCompat

object w_2 {
    /** ViewCompat.setImportantForAccessibility(view, mode) */
    @JvmStatic
    fun s(view: View, mode: Int) = ViewCompat.setImportantForAccessibility(view, mode)
}
