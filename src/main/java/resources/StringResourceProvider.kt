package resources

import android.content.Context
import androidx.annotation.StringRes

/** Reads the app's strings outside the UI. */
class StringResourceProvider(private val context: Context) {
    /**
     * An unknown id throws Resources.NotFoundException; the context's configuration picks the
     * locale.
     */
    fun getString(@StringRes id: Int): String = context.getString(id)
}
