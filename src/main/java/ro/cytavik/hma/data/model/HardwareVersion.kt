/*
 * Gson-mapped, Serializable record of a hardware version, with its file, date and notes, linked to
 * a device type.
 */
package ro.cytavik.hma.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HardwareVersion(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("file")
    var file: String? = null,

    @SerializedName("date")
    var date: String? = null,

    @SerializedName("notes")
    var notes: String? = null,

    @SerializedName("deviceTypeId")
    var deviceTypeId: Int? = null,

    @SerializedName("number")
    var number: Byte? = null,

    @SerializedName("deviceType")
    var deviceType: DeviceType? = null,
) : Serializable
