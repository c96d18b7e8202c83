/*
 * Both Gson and Moshi map the "ReceiverID" JSON key onto receiverID.
 */
package ro.cytavik.hma.data.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

data class RegisterDeviceResponse(
    @SerializedName("ReceiverID")
    @Json(name = "ReceiverID")
    var receiverID: Int? = null)
