/*
 * Holds one device record as Gson maps it from JSON, including its nested parent device, software
 * and hardware versions, shares, owner and notification options. Every field is a nullable var
 * defaulting to null, so a key missing from the JSON stays null.
 */
package ro.cytavik.hma.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson matches the annotation keys case-sensitively, so "SharedDevices", "User" and
 * "NotificationOptions" need capitalized JSON keys unlike the rest. Java serialization of a Device
 * fails if any non-null nested object's class is not Serializable. The data-class equals, hashCode
 * and toString recurse through parentDevice.
 */
data class Device(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("deviceSetId")
    var deviceSetId: Int? = null,

    @SerializedName("softwareVersionId")
    var softwareVersionId: Int? = null,

    @SerializedName("hardwareVersionId")
    var hardwareVersionId: Int? = null,

    @SerializedName("flashingDate")
    var flashingDate: String? = null,

    @SerializedName("backUserId")
    var backUserId: Int? = null,

    @SerializedName("registered")
    var registered: Boolean? = null,

    @SerializedName("userId")
    var userId: Int? = null,

    @SerializedName("parentDeviceId")
    var parentDeviceId: Int? = null,

    @SerializedName("registrationDate")
    var registrationDate: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("disabled")
    var disabled: Boolean? = null,

    @SerializedName("passwordSalt")
    var passwordSalt: String? = null,

    @SerializedName("passwordHash")
    var passwordHash: String? = null,

    @SerializedName("tokenSalt")
    var tokenSalt: String? = null,

    @SerializedName("tokenHash")
    var tokenHash: String? = null,

    @SerializedName("parentDevice")
    var parentDevice: Device? = null,

    @SerializedName("softwareVersion")
    var softwareVersion: SoftwareVersion? = null,

    @SerializedName("SharedDevices")
    var sharedDevices: List<SharedDevice?>? = null,

    @SerializedName("hardwareVersion")
    var hardwareVersion: HardwareVersion? = null,

    @SerializedName("token")
    var token: String? = null,

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("User")
    var user: User? = null,

    @SerializedName("NotificationOptions")
    var notificationOptions: NotificationOptions? = null

) : Serializable
