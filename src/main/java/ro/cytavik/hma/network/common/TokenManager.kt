/*
 * Keeps the bearer access token and its expiry in SharedPreferences, and renews the token by
 * logging in again with the credentials held by SessionManager. fetchNewTokenCall runs a blocking
 * login through the lazily obtained ApiService and hands the body to saveToken. It then reads the
 * token back through getAccessToken, so the string it returns already carries the Bearer prefix.
 * logout clears both stored values, so the next expiry check reports the token as expired.
 */
package ro.cytavik.hma.network.common

import android.content.SharedPreferences
import jwt.decodeJwt
import dagger.Lazy
import ro.cytavik.hma.data.model.LoginRequest
import ro.cytavik.hma.data.model.UserResponse
import ro.cytavik.hma.network.services.ApiService
import app.session.SessionManager

class TokenManager(
    private val sharedPreferences: SharedPreferences,
    private val apiService: Lazy<ApiService>,
    private val sessionManager: SessionManager
) {
    fun fetchNewTokenCall(): String? {
        val service = apiService.get()
        val request = LoginRequest(username = sessionManager.getEmail(), password = sessionManager.getPassword())
        var token: String? = null
        val response = service.loginSilent(request).execute()
        if (response.isSuccessful) {
            saveToken(response.body())
            token = getAccessToken()
        }
        return token
    }

    // Expiration is stored in seconds since the epoch
    fun isAccessTokenExpired(): Boolean {
        // A stored expiry of 0, which is both the default and the value logout writes, counts as
        // expired without reading the clock. Otherwise the value is compared with the current time
        // in seconds, so an expiry of 1700 checked at 1800 is expired.
        return getAccessTokenExpiresIn().also { expiresIn ->
            if (expiresIn == 0L) return true
        } <= (System.currentTimeMillis() / 1000)
    }

    fun logout() {
        setAccessToken("")
        setAccessTokenExpiresIn(0)
    }

    fun saveToken(response: UserResponse?) {
        // Null or blank tokens are ignored. If the JWT cannot be decoded, the expiry is set to
        // now, so the next check treats the token as expired. If the JWT decodes but has no
        // expiration, the previous expiry is kept.
        response?.token.takeIf { it?.trim()?.isNotEmpty() == true }?.apply {
            setAccessToken(this)
            try {
                decodeJwt(this).expiration?.let { setAccessTokenExpiresIn(it.toLong()) }
            } catch (e: Exception) {
                setAccessTokenExpiresIn(System.currentTimeMillis() / 1000)
            }
        }
    }

    private fun setAccessToken(token: String?) {
        sharedPreferences.edit().putString(ACCESS_TOKEN, token).apply()
    }

    private fun setAccessTokenExpiresIn(expiresIn: Long) {
        sharedPreferences.edit().putLong(ACCESS_TOKEN_EXPIRES_IN_KEY, expiresIn).apply()
    }

    private fun getAccessTokenExpiresIn(): Long {
        return sharedPreferences.getLong(ACCESS_TOKEN_EXPIRES_IN_KEY, 0)
    }

    fun getAccessToken(): String {
        return "$BEARER_STRING ${sharedPreferences.getString(ACCESS_TOKEN, "") ?: ""}"
    }

    companion object {
        private const val ACCESS_TOKEN = "ACCESS_TOKEN"
        private const val ACCESS_TOKEN_EXPIRES_IN_KEY = "TOKEN_EXPIRES_IN_KEY"
        private const val BEARER_STRING = "Bearer"
    }
}
