package ro.cytavik.hma.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * The annotation keys are capitalised, unlike the lower-case keys in ForgotPasswordResponse.
 */
data class ForgotPasswordRequest(
    @b_2("Email")
    var email: String? = null,

    @b_2("Password")
    var password: String? = null,

    @b_2("Language")
    var language: String? = null,
)
