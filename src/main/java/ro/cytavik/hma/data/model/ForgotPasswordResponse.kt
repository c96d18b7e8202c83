package ro.cytavik.hma.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Same three fields as ForgotPasswordRequest, but the annotation keys are lower-case.
 */
data class ForgotPasswordResponse(
    @b_2("email")
    var email: String? = null,

    @b_2("password")
    var password: String? = null,

    @b_2("language")
    var language: String? = null,
)
