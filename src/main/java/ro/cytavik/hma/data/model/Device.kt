package ro.cytavik.hma.data.model

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Every field is nullable with a null default, so any key absent from the input stays null and
 * callers must null-check. The keys "SharedDevices", "User" and "NotificationOptions" are
 * capitalised unlike the rest and must keep that exact spelling. Java serialization of a Device
 * fails unless the SoftwareVersion, HardwareVersion, SharedDevice, User and NotificationOptions
 * instances it holds are also Serializable.
 */
data class Device(
    @b_2("id")
    var id: Int? = null,

    @b_2("deviceSetId")
    var deviceSetId: Int? = null,

    @b_2("softwareVersionId")
    var softwareVersionId: Int? = null,

    @b_2("hardwareVersionId")
    var hardwareVersionId: Int? = null,

    @b_2("flashingDate")
    var flashingDate: String? = null,

    @b_2("backUserId")
    var backUserId: Int? = null,

    @b_2("registered")
    var registered: Boolean? = null,

    @b_2("userId")
    var userId: Int? = null,

    @b_2("parentDeviceId")
    var parentDeviceId: Int? = null,

    @b_2("registrationDate")
    var registrationDate: String? = null,

    @b_2("name")
    var name: String? = null,

    @b_2("disabled")
    var disabled: Boolean? = null,

    @b_2("passwordSalt")
    var passwordSalt: String? = null,

    @b_2("passwordHash")
    var passwordHash: String? = null,

    @b_2("tokenSalt")
    var tokenSalt: String? = null,

    @b_2("tokenHash")
    var tokenHash: String? = null,

    @b_2("parentDevice")
    var parentDevice: Device? = null,

    @b_2("softwareVersion")
    var softwareVersion: SoftwareVersion? = null,

    @b_2("SharedDevices")
    var sharedDevices: List<SharedDevice?>? = null,

    @b_2("hardwareVersion")
    var hardwareVersion: HardwareVersion? = null,

    @b_2("token")
    var token: String? = null,

    @b_2("code")
    var code: String? = null,

    @b_2("User")
    var user: User? = null,

    @b_2("NotificationOptions")
    var notificationOptions: NotificationOptions? = null

) : Serializable
