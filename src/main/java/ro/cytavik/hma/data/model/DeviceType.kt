package ro.cytavik.hma.data.model

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * All fields default to null, so a DeviceType can be built with no arguments and any field may be
 * missing.
 */
data class DeviceType(
    @b_2("id")
    var id: Int? = null,

    @b_2("name")
    var name: String? = null,

    @b_2("code")
    var code: String? = null,
) : Serializable
