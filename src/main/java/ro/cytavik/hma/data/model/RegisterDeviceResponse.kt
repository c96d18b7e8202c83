package ro.cytavik.hma.data.model

import com.google.gson.annotations.SerializedName as b_2
import com.squareup.moshi.Json

/**
 * Maps the ReceiverID key; it stays null when the response omits it.
 */
data class RegisterDeviceResponse(
    @b_2("ReceiverID")
    @Json(name = "ReceiverID")
    var receiverID: Int? = null)
