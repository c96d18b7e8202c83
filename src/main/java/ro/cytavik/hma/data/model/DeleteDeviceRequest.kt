package ro.cytavik.hma.data.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * JSON body for device removal; the whole user object is sent with the device id.
 */
data class DeleteDeviceRequest(
    @field:JsonKey("DeviceId")
    var deviceId: Int? = null,

    @field:JsonKey("User")
    var user: User? = null
)
