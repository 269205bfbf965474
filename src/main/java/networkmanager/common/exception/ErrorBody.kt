/*
 * Gson fills detail from the JSON detail field.
 */
package networkmanager.common.exception

import ai.amani.base.util.JSONConvertable
import com.google.gson.annotations.SerializedName

data class ErrorBody(
    @SerializedName("detail") val detail: String
) : JSONConvertable
