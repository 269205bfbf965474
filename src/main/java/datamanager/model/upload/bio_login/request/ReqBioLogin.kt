/*
 * Request body holding DataBioLogin items. Omitted arguments default to comparisonAdapter 1 and
 * source 2, and with Gson's default settings a null attemptId is left out of the JSON.
 */
package datamanager.model.upload.bio_login.request

import com.google.gson.annotations.SerializedName

data class ReqBioLogin(
    @SerializedName("comparison_adapter")
    val comparisonAdapter: Int? = 1,
    @SerializedName("data")
    val data: List<DataBioLogin>?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("source")
    val source: Int? = 2,
    @SerializedName("attempt_id")
    val attemptId: String? = null
)
