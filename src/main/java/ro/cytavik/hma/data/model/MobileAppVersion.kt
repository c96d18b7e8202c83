/*
 * Holds the iOS and Android app version strings, which Gson reads from the "iOS" and "android"
 * JSON keys.
 */
package ro.cytavik.hma.data.model

import com.google.gson.annotations.SerializedName

data class MobileAppVersion(
    @SerializedName("iOS")
    var iOS: String? = null,
    @SerializedName("android")
    var android: String? = null
    ) {
    override fun toString(): String {
        return "MobileAppVersion(iOS=$iOS, android=$android)"
    }
}
