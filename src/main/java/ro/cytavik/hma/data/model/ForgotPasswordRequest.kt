/*
 * Carries email, password and language, which Gson writes under capitalized JSON keys; every field
 * defaults to null.
 */
package ro.cytavik.hma.data.model

import com.google.gson.annotations.SerializedName

data class ForgotPasswordRequest(
    @SerializedName("Email")
    var email: String? = null,

    @SerializedName("Password")
    var password: String? = null,

    @SerializedName("Language")
    var language: String? = null,
)
