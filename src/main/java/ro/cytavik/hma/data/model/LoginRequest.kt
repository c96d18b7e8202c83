/*
 * Login credentials that Gson writes under the capitalized keys Username and Password.
 */
package ro.cytavik.hma.data.model

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("Username")
    var username: String? = null,

    @SerializedName("Password")
    var password: String? = null,
)
