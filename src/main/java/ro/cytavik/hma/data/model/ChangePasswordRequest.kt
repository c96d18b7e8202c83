package ro.cytavik.hma.data.model

import json.JsonKey

/**
 * JSON body for a password change; keys are capitalised to match the server fields.
 */
data class ChangePasswordRequest(
    @field:JsonKey("Password")
    var password: String? = null,

    @field:JsonKey("UserId")
    var userId: Int? = null
)
