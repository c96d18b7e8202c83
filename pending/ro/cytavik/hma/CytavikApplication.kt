package ro.cytavik.hma

import analytics.AnalyticsHelper
import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.y_2
import auth.AuthState
import collection.ObserverIterator
import collection.ObserverSetIterator
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.di.InjectedApplication
import dispatch.DefaultDispatcher
import registry.ObserverRegistry
import utils.ByteUtils
import java.lang.ref.WeakReference

/**
 * Application entry point; sets up the observer mode, Firebase, accessibility user properties and
 * the auth callback before any screen runs.
 */
class CytavikApplication : InjectedApplication() {
    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext

        // switch to mode 1 and apply it to every registered observer
        if (ObserverRegistry.mode != 1) {
            // Mode is set before the loop so observers reading the registry while being notified
            // already see mode 1.
            ObserverRegistry.mode = 1
            // Iteration holds the registry lock so the observer set cannot change mid-walk;
            // collected references yield null and are passed on as such.
            synchronized(ObserverRegistry.lock) {
                val iterator: ObserverIterator = ObserverSetIterator(ObserverRegistry.observers)
                while (iterator.hasNext()) {
                    y_2.z((iterator.next() as WeakReference<*>).get())
                }
            }
        }

        // set up firebase
        FirebaseApp.initializeApp(AnalyticsHelper.getContext())
        val crashlytics = FirebaseCrashlytics.getInstance()
        // Collection is switched on explicitly here, so crash reports flow from every launch
        // onward.
        crashlytics.isCrashlyticsCollectionEnabled = true

        // set up firebase analytics user property for disabilities support
        val analytics = FirebaseAnalytics.getInstance(applicationContext)

        //large text
        analytics.setUserProperty(
            "LargeTextEnabled",
            if (applicationContext.resources.configuration.fontScale > 1) "true" else "false"
        )
        // Raw scale is logged too, e.g. 1.15 gives "true" and "1.15"; exactly 1.0 counts as not
        // large.
        analytics.setUserProperty(
            "LargeTextSize",
            applicationContext.resources.configuration.fontScale.toString()
        )

        //voice over
        val am = applicationContext.getSystemService(ACCESSIBILITY_SERVICE) as? AccessibilityManager
        // Stays false when the manager is missing or accessibility is off.
        var isTalkBackEnabled = false

        if (am != null && am.isEnabled) {
            val enabledServices =
                am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
            // Any enabled spoken-feedback service counts, not only one particular screen reader.
            if (enabledServices.isNotEmpty()) {
                isTalkBackEnabled = true
            }
        }

        analytics.setUserProperty(
            "VoiceOverEnabled",
            if (isTalkBackEnabled) "true" else "false"
        )

        // Read only to touch the object so its initialisation runs now.
        AuthState.status
        val dispatcher = DefaultDispatcher
        // The lambda captures the dispatcher so byte-level code can request re-authentication
        // without knowing about it.
        ByteUtils.authenticationRequiredCallback = { dispatcher.onAuthenticationRequired() }
    }

    companion object {
        var appContext : Context? = null
    }
}
