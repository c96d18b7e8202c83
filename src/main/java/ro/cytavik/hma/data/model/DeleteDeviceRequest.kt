/*
 * Gson request body naming a device by id, sent as DeviceId, together with a User.
 */
package ro.cytavik.hma.data.model

import com.google.gson.annotations.SerializedName

data class DeleteDeviceRequest(
    @field:SerializedName("DeviceId")
    var deviceId: Int? = null,

    @field:SerializedName("User")
    var user: User? = null
)
