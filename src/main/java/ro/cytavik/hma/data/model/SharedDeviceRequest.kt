/*
 * Pairs a device id with a user id, stored in the property user, and a name, sent under
 * capitalized keys; it is not Serializable.
 */
package ro.cytavik.hma.data.model

import com.google.gson.annotations.SerializedName

data class SharedDeviceRequest(
    @SerializedName("DeviceId") var deviceId: Int? = null,
    @SerializedName("UserId") var user: Int? = null,
    @SerializedName("Name") var name: String? = null
) {
    override fun toString(): String {
        return "SharedDeviceRequest(deviceId=$deviceId, user=$user, name=$name)"
    }
}
