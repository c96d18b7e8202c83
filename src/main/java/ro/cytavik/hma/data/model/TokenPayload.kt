/*
 * Holds claims read from a token payload, with Gson matching the capitalised UserId and Email keys
 * and the short exp and iss keys.
 */
package ro.cytavik.hma.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TokenPayload(
    @SerializedName(value = "UserId")
    var userId: Int? = null,
    @SerializedName(value = "Email")
    var email: String? = null,
    @SerializedName(value = "exp")
    var expiration: Long? = null,
    @SerializedName(value = "iss")
    var iss: String? = null
) : Serializable
