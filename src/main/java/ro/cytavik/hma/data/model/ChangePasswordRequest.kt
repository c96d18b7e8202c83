/*
 * Gson request body carrying a new password and user id as Password and UserId.
 */
package ro.cytavik.hma.data.model

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @field:SerializedName("Password")
    var password: String? = null,

    @field:SerializedName("UserId")
    var userId: Int? = null
)
