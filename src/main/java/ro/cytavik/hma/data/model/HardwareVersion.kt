package ro.cytavik.hma.data.model

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Nothing keeps deviceTypeId in step with deviceType.id; both may be set, absent or different.
 */
data class HardwareVersion(
    @b_2("id")
    var id: Int? = null,

    @b_2("name")
    var name: String? = null,

    @b_2("file")
    var file: String? = null,

    @b_2("date")
    var date: String? = null,

    @b_2("notes")
    var notes: String? = null,

    @b_2("deviceTypeId")
    var deviceTypeId: Int? = null,

    @b_2("number")
    var number: Byte? = null,

    @b_2("deviceType")
    var deviceType: DeviceType? = null,
) : Serializable
