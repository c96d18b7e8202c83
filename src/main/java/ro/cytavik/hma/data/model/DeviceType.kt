/*
 * Gson-mapped, Serializable record of a device type's id, name and code, each nullable by default.
 */
package ro.cytavik.hma.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeviceType(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("code")
    var code: String? = null,
) : Serializable
