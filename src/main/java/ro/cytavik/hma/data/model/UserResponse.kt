package ro.cytavik.hma.data.model

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

/**
 * Both token and user may be null when the payload omits them; callers must check before use.
 */
data class UserResponse(
        @b_2("token") var token: String? = null,
        @b_2("user") var user: User? = null
) : Serializable
