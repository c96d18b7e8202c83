package ro.cytavik.hma.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields may be null, and this class is not Serializable, unlike the other models.
 */
data class LoginRequest(
    @b_2("Username")
    var username: String? = null,

    @b_2("Password")
    var password: String? = null,
)
