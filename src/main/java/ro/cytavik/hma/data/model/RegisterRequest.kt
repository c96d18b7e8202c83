/*
 * Holds the fields of an account registration request, which Gson maps to and from JSON under the
 * capitalized keys in each annotation.
 */
package ro.cytavik.hma.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields default to null, so an empty instance can be filled in afterwards.
 */
data class RegisterRequest(
    @SerializedName("Email") var email: String? = null,
    @SerializedName("Password") var password: String? = null,
    @SerializedName("FirstName") var firstName: String? = null,
    @SerializedName("LastName") var lastName: String? = null,
    @SerializedName("AcceptTerms") var acceptTerms: Boolean? = null,
    @SerializedName("Language") var language: String? = null
) : Serializable {
    override fun toString(): String {
        return "RegisterRequest(email=$email, password=$password, firstName=$firstName, lastName=$lastName, acceptTerms=$acceptTerms, language=$language)"
    }
}
