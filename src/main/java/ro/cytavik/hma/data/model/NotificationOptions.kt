/*
 * Holds a user's notification settings for one device as a list of option strings. It is
 * Serializable, and Gson maps "userId" onto id.
 */
package ro.cytavik.hma.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class NotificationOptions(
    @SerializedName("userId")
    var id: Int? = null,
    @SerializedName("deviceId")
    var deviceId: String? = null,
    @SerializedName("deviceNotificationOptions")
    var notificationOptions: MutableList<String>? = ArrayList()

    ) : Serializable {
    /**
     * The lists compare element by element in order, so the same options in a different order are
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationOptions) return false

        if (id != other.id) return false
        if (deviceId != other.deviceId) return false
        if (notificationOptions != other.notificationOptions) return false

        return true
    }

    /**
     * Uses the same three fields as equals, so equal instances hash alike, with null taken as 0.
     */
    override fun hashCode(): Int {
        var result = id ?: 0
        result = 31 * result + (deviceId?.hashCode() ?: 0)
        result = 31 * result + (notificationOptions?.hashCode() ?: 0)
        return result
    }
}
