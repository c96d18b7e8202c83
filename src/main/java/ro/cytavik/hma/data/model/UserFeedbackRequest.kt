package ro.cytavik.hma.data.model

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

/**
 * Keys are capitalised, unlike User; all three default to null when absent.
 */
data class UserFeedbackRequest(
        @b_2("UserId") var userId: Int? = null,
        @b_2("Enjoying") var enjoying: Boolean? = null,
        @b_2("Feedback") var feedback: String? = null
) : Serializable
