/*
 * Holds a nullable flag that Gson reads from the JSON key sentFeedback.
 */
package ro.cytavik.hma.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserSentFeedbackResponse(
    @field:SerializedName("sentFeedback")
    var sentFeedback: Boolean? = null
) : Serializable
