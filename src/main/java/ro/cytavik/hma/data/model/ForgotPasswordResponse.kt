/*
 * Holds the same three fields as the request, but Gson maps them from lowercase keys.
 */
package ro.cytavik.hma.data.model

import com.google.gson.annotations.SerializedName

data class ForgotPasswordResponse(
    @SerializedName("email")
    var email: String? = null,

    @SerializedName("password")
    var password: String? = null,

    @SerializedName("language")
    var language: String? = null,
)
