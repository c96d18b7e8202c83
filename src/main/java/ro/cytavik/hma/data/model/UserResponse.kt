/*
 * Pairs a token string with a User; either stays null when the payload omits its key.
 */
package ro.cytavik.hma.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserResponse(
        @SerializedName("token") var token: String? = null,
        @SerializedName("user") var user: User? = null
) : Serializable
