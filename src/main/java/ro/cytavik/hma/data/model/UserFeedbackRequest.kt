/*
 * Holds a user id, an enjoying flag and feedback text under capitalised JSON keys; each defaults
 * to null.
 */
package ro.cytavik.hma.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserFeedbackRequest(
        @SerializedName("UserId") var userId: Int? = null,
        @SerializedName("Enjoying") var enjoying: Boolean? = null,
        @SerializedName("Feedback") var feedback: String? = null
) : Serializable
