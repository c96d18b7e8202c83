/*
 * Runs once at process start and sets app-wide state. It publishes the application context, forces
 * the light theme and starts Firebase with Crashlytics collection turned on. It then records three
 * accessibility user properties: whether font scale is above 1, the raw scale, and whether any
 * spoken-feedback service is on. Last, it wires ByteUtils' authentication-required callback to
 * DefaultDispatcher.
 */
package ro.cytavik.hma

import app.analytics.AnalyticsHelper
import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.appcompat.app.AppCompatDelegate
import auth.AuthState
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.di.InjectedApplication
import dispatch.DefaultDispatcher
import utils.ByteUtils

class CytavikApplication : InjectedApplication() {
    override fun onCreate() {
        super.onCreate()
        // Set first so appContext is filled before the rest of setup runs; it stays null until
        // onCreate.
        appContext = applicationContext

        // switch to mode 1 (light) and apply it to every open activity
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // set up firebase
        FirebaseApp.initializeApp(AnalyticsHelper.getContext())
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.isCrashlyticsCollectionEnabled = true

        // set up firebase analytics user property for disabilities support
        val analytics = FirebaseAnalytics.getInstance(applicationContext)

        //large text
        analytics.setUserProperty(
            "LargeTextEnabled",
            if (applicationContext.resources.configuration.fontScale > 1) "true" else "false"
        )
        // Stored as the plain scale, e.g. 1.3 gives "1.3"; a scale of exactly 1.0 makes
        // LargeTextEnabled "false".
        analytics.setUserProperty(
            "LargeTextSize",
            applicationContext.resources.configuration.fontScale.toString()
        )

        //voice over
        val am = applicationContext.getSystemService(ACCESSIBILITY_SERVICE) as? AccessibilityManager
        var isTalkBackEnabled = false

        // Any enabled spoken-feedback service counts, not only TalkBack; a missing or disabled
        // manager leaves the flag false.
        if (am != null && am.isEnabled) {
            val enabledServices =
                am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
            if (enabledServices.isNotEmpty()) {
                isTalkBackEnabled = true
            }
        }

        analytics.setUserProperty(
            "VoiceOverEnabled",
            if (isTalkBackEnabled) "true" else "false"
        )

        // Reading status forces AuthState's object initialization at startup; the value is
        // discarded.
        AuthState.status
        val dispatcher = DefaultDispatcher
        // Each time ByteUtils invokes the callback, it calls onAuthenticationRequired on the
        // captured dispatcher.
        ByteUtils.authenticationRequiredCallback = { dispatcher.onAuthenticationRequired() }
    }

    companion object {
        /**
         * Exposed as a plain static field to Java callers.
         */
        @JvmField
        var appContext : Context? = null
    }
}
