/*
 * Every context getter here returns CytavikApplication.appContext, and setUser hands the user's id
 * to Firebase Analytics under that context.
 */
package app.analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import ro.cytavik.hma.CytavikApplication
import ro.cytavik.hma.data.model.User

/**
 * The application context for code outside the UI, and the user that analytics events belong to.
 */
object AnalyticsHelper {
    /**
     * Throws NullPointerException when appContext is still null at the time of the call.
     */
    @JvmStatic
    fun getContext(): Context = CytavikApplication.appContext!!

    @JvmStatic
    fun getAppContext(): Context = getContext()

    @JvmStatic
    fun appContext(): Context = getContext()

    @JvmStatic
    fun context(): Context = getContext()

    @JvmStatic
    fun applicationContext(): Context = getContext()

    @JvmStatic
    fun get(): Context = getContext()

    @JvmStatic
    fun setUser(user: User) {
        // A user with a null id passes null, which Firebase Analytics takes as clearing the user
        // id.
        FirebaseAnalytics.getInstance(getContext()).setUserId(user.id?.toString())
    }

    @JvmStatic
    fun setUserIdToAnalytics(user: User) = setUser(user)
}
