package ro.cytavik.hma.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * JSON model holding one version string per platform; either may be null.
 */
data class MobileAppVersion(
    @b_2("iOS")
    var iOS: String? = null,
    @b_2("android")
    var android: String? = null
    ) {
    override fun toString(): String {
        return "MobileAppVersion(iOS=$iOS, android=$android)"
    }
}
