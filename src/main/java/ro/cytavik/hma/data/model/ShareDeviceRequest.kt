/*
 * Asks to share a device with the account at the given email; Gson writes both fields under
 * capitalized keys and nests the whole Device.
 */
package ro.cytavik.hma.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShareDeviceRequest(
    @SerializedName("Email") var email: String? = null,
    @SerializedName("Device") var device: Device? = null
) : Serializable {
    override fun toString(): String {
        return "ShareDeviceRequest(email=$email, device=$device)"
    }
}
