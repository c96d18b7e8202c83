package ro.cytavik.hma.data.model

import com.google.gson.annotations.SerializedName as b_2

import java.io.Serializable

/**
 * Every field is nullable with a null default, so a payload that omits a key leaves that property
 * null instead of failing. The exceptions are notificationOptions, which starts as an empty list
 * unless the payload sets it to null, and devicesWiFi, which has no b_2 name and is never null.
 * Key casing varies: SharedDevices and Devices are capitalised.
 */
data class User(
        @b_2("id") var id: Int? = null,
        @b_2("passwordSalt") var passwordSalt: String? = null,
        @b_2("passwordHash") var passwordHash: String? = null,
        @b_2("email") var email: String? = null,
        @b_2("firstName") var firstName: String? = null,
        @b_2("lastName") var lastName: String? = null,
        @b_2("date") var date: String? = null,
        @b_2("activated") var activated: Boolean? = null,
        @b_2("disabled") var disabled: Boolean? = null,
        @b_2("acceptTerms") var acceptTerms: Boolean? = null,
        @b_2("acceptExtraTerms") var acceptExtraTerms: Boolean? = null,
        @b_2("tokenSalt") var tokenSalt: String? = null,
        @b_2("tokenHash") var tokenHash: String? = null,
        @b_2("token") var token: String? = null,
        @b_2("primaryDeviceId") var primaryDeviceId: Long? = null,
        @b_2("googleAssistantRegistered") var googleAssistantRegistered: Boolean? = null,
        @b_2("language") var language: String? = null,
        @b_2("SharedDevices") var sharedDevices: List<SharedDevice>? = null,
        @b_2("Devices") var devices: List<Device>? = null,
        @b_2("notificationOptions") var notificationOptions: MutableList<String>? = ArrayList(),
        @b_2("avatarId") var avatarId: Int? = null,
        var devicesWiFi: ArrayList<DeviceWiFi> = ArrayList()
) : Serializable
