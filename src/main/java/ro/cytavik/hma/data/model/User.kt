package ro.cytavik.hma.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field is nullable with a null default, so a payload that omits a key leaves that property
 * null instead of failing. The exceptions are notificationOptions, which starts as an empty list
 * unless the payload sets it to null, and devicesWiFi, which has no SerializedName and is never null.
 * Key casing varies: SharedDevices and Devices are capitalised.
 */
data class User(
        @SerializedName("id") var id: Int? = null,
        @SerializedName("passwordSalt") var passwordSalt: String? = null,
        @SerializedName("passwordHash") var passwordHash: String? = null,
        @SerializedName("email") var email: String? = null,
        @SerializedName("firstName") var firstName: String? = null,
        @SerializedName("lastName") var lastName: String? = null,
        @SerializedName("date") var date: String? = null,
        @SerializedName("activated") var activated: Boolean? = null,
        @SerializedName("disabled") var disabled: Boolean? = null,
        @SerializedName("acceptTerms") var acceptTerms: Boolean? = null,
        @SerializedName("acceptExtraTerms") var acceptExtraTerms: Boolean? = null,
        @SerializedName("tokenSalt") var tokenSalt: String? = null,
        @SerializedName("tokenHash") var tokenHash: String? = null,
        @SerializedName("token") var token: String? = null,
        @SerializedName("primaryDeviceId") var primaryDeviceId: Long? = null,
        @SerializedName("googleAssistantRegistered") var googleAssistantRegistered: Boolean? = null,
        @SerializedName("language") var language: String? = null,
        @SerializedName("SharedDevices") var sharedDevices: List<SharedDevice>? = null,
        @SerializedName("Devices") var devices: List<Device>? = null,
        @SerializedName("notificationOptions") var notificationOptions: MutableList<String>? = ArrayList(),
        @SerializedName("avatarId") var avatarId: Int? = null,
        var devicesWiFi: ArrayList<DeviceWiFi> = ArrayList()
) : Serializable
