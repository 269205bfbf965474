/*
 * Gson target for the extras JSON object of an upload response, holding the MRZ-check flag, client
 * IP, user agent and input type beside loosely typed fields.
 */
package datamanager.v2.model.upload.response

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any? take whatever JSON value arrives, so callers must check the runtime type
 * before use.
 */
data class Extras(
    @SerializedName("check_mrz")
    val checkMrz: Boolean?,
    @SerializedName("cropped")
    val cropped: Any?,
    @SerializedName("device_data")
    val deviceData: Any?,
    @SerializedName("ip")
    val ip: String?,
    @SerializedName("location")
    val location: Any?,
    @SerializedName("rotated")
    val rotated: Any?,
    @SerializedName("type_input")
    val typeInput: String?,
    @SerializedName("user_agent")
    val userAgent: String?
)
