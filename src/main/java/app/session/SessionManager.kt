package app.session

import android.content.SharedPreferences
import update.UpdateConfig
import java.util.Locale

/**
 * The logged-in user's id, credentials, first name, language and push token, kept in the app's
 * encrypted preferences. The access token itself is kept beside them by TokenManager.
 */
class SessionManager(val preferences: SharedPreferences) {

    val prefs: SharedPreferences
        get() = preferences

    val sharedPreferences: SharedPreferences
        get() = preferences

    /**
     * The property's getter would be getUserId and clash with the getUserId() function below,
     * hence the JVM name.
     */
    @get:JvmName("userIdOrNull")
    val userId: Int?
        get() = getUserId()

    val userEmail: String?
        get() = getEmail()

    var fcmToken: String?
        get() = preferences.getString(FCM_TOKEN, null)
        set(value) = preferences.edit().putString(FCM_TOKEN, value).apply()

    /**
     * getInt needs a default, so contains decides. A stored 0 stays 0 and a missing key gives
     * null.
     */
    fun getUserId(): Int? = preferences.getInt(USER_ID, 0).takeIf { preferences.contains(USER_ID) }

    fun currentUserId(): Int? = getUserId()

    fun currentUser(): Int? = getUserId()

    fun userId(): String? = getUserId()?.toString()

    fun getUsername(): String? = preferences.getString(USERNAME, null)

    fun getEmail(): String? = getUsername()

    fun userEmail(): String? = getEmail()

    /**
     * A missing password reads as an empty string, never null.
     */
    fun getPassword(): String = preferences.getString(PASSWORD, null) ?: ""

    fun storedPassword(): String = getPassword()

    fun password(): String = getPassword()

    /** The app language, "ro" or "en"; until one is chosen, the device's. */
    fun language(): String = preferences.getString(LANGUAGE, null)
        ?: if (Locale.getDefault().language == "ro") "ro" else "en"

    fun value(): String = language()

    /** The access token that TokenManager keeps beside the session; empty when logged out. */
    fun getSessionToken(): String? = preferences.getString("ACCESS_TOKEN", null)

    /** How the app-store update check runs: the version installed now. */
    fun getUpdateConfig() = UpdateConfig(INSTALLED_VERSION)

    /**
     * apply writes to disk in the background. Reads through these preferences see the new value at
     * once.
     */
    fun saveUserId(userId: Int) = preferences.edit().putInt(USER_ID, userId).apply()

    fun saveUsername(username: String) = preferences.edit().putString(USERNAME, username).apply()

    fun savePassword(password: String) = preferences.edit().putString(PASSWORD, password).apply()

    fun saveFirstName(firstName: String) = preferences.edit().putString(FIRST_NAME, firstName).apply()

    fun saveLanguage(language: String) = preferences.edit().putString(LANGUAGE, language).apply()

    fun saveFcmToken(token: String) {
        // Goes through the fcmToken setter, so saveFcmToken and saveToken write the same FCM_TOKEN
        // key.
        fcmToken = token
    }

    fun saveToken(token: String) = saveFcmToken(token)

    /** Forgets the user: id, credentials, name and push token. */
    fun clear() {
        // LANGUAGE is not removed, so the chosen language outlives a logout. resetSession drops
        // every key.
        preferences.edit().remove(USER_ID).remove(USERNAME).remove(PASSWORD).remove(FIRST_NAME)
            .remove(FCM_TOKEN).apply()
    }

    fun clearSession() = clear()

    /** A fresh install starts with no session at all, also none left by a backup. */
    fun resetSession() {
        // Removes every key in these preferences, LANGUAGE and ACCESS_TOKEN among them.
        preferences.edit().clear().apply()
    }

    companion object {
        private const val USER_ID = "USER_ID"
        private const val USERNAME = "USERNAME"
        private const val PASSWORD = "PASSWORD"
        const val FIRST_NAME = "FIRST_NAME"
        private const val FCM_TOKEN = "FCM_TOKEN"
        private const val LANGUAGE = "LANGUAGE"
        const val INSTALLED_VERSION = "2.0.5"
    }
}
