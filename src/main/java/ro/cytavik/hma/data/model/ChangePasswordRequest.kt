package ro.cytavik.hma.data.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * JSON body for a password change; keys are capitalised to match the server fields.
 */
data class ChangePasswordRequest(
    @field:JsonKey("Password")
    var password: String? = null,

    @field:JsonKey("UserId")
    var userId: Int? = null
)
