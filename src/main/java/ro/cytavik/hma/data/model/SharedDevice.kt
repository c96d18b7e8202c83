/*
 * Describes one device shared with a user: the ids, the modify permission, the acceptance state
 * and a name, plus the nested User and Device objects.
 */
package ro.cytavik.hma.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Scalar keys are lowercase, while the nested User and Device keys are capitalized.
 */
data class SharedDevice(
    @SerializedName("userId") var userId: Int? = null,
    @SerializedName("deviceId") var deviceId: Int? = null,
    @SerializedName("allowModify") var allowModify: Boolean? = null,
    @SerializedName("accepted") var accepted: Boolean? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("User") var user: User? = null,
    @SerializedName("Device") var device: Device? = null

) : Serializable {
    override fun toString(): String {
        return "SharedDevice(userId=$userId, deviceId=$deviceId, allowModify=$allowModify, accepted=$accepted, name=$name, user=$user, device=$device)"
    }
}
