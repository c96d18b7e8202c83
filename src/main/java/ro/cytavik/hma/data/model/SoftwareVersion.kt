/*
 * Holds one software version record as Gson reads it from JSON, with each property filled from its
 * @SerializedName key and left null when that key is absent.
 */
package ro.cytavik.hma.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor for the
 * class.
 */
data class SoftwareVersion(
    @SerializedName(value = "id")
    var id: Int? = null,
    @SerializedName(value = "name")
    var name: String? = null,
    @SerializedName(value = "file")
    var file: String? = null,
    @SerializedName(value = "date")
    var date: String? = null,
    @SerializedName(value = "notes")
    var notes: String? = null,
    @SerializedName(value = "deviceTypeId")
    var deviceTypeId: Int? = null,
    @SerializedName(value = "number")
    var number: Int? = null,
    @SerializedName(value = "deviceType")
    var deviceType: DeviceType? = null,
) : Serializable
