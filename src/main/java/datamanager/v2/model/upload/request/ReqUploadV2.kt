/*
 * Gathers the fields of a document upload and turns them into one multipart form body. Plain
 * values become text fields, and each page and each video becomes a repeated field. The NFC,
 * device and location objects are sent as JSON text from their toJSON.
 */
package datamanager.v2.model.upload.request

import com.google.gson.annotations.SerializedName
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

data class ReqUploadV2(
    @SerializedName("check_mrz")
    var checkMrz: Boolean? = false,
    @SerializedName("cropped")
    var cropped: Boolean? = true,
    @SerializedName("type")
    var documentType: String? = "",
    @SerializedName("location")
    var location: Location? = null,
    @SerializedName("pages")
    var pages: List<String>? = null,
    @SerializedName("profile")
    var profile: String? = null,
    @SerializedName("rotated")
    var rotated: Boolean? = true,
    @SerializedName("stream")
    var stream: Boolean? = false,
    @SerializedName("upload_source")
    var uploadSource: Int? = 1,
    @SerializedName("device_data")
    var deviceData: DeviceData? = null,
    @SerializedName("nfc")
    var nfcData: NFCData? = null,
    @SerializedName("videos")
    var videos: ArrayList<Video>? = arrayListOf()
) {

    /**
     * Builds a FORM body where a null field adds no part. For example, uploadSource = null leaves
     * out "upload_source", while the default 1 sends the text "1".
     */
    fun asMultipartBodyPart(): RequestBody {
        return MultipartBody.Builder().setType(MultipartBody.FORM).apply {

            cropped?.let { addFormDataPart("cropped", it.toString()) }
            rotated?.let { addFormDataPart("rotated", it.toString()) }

            documentType?.let { addFormDataPart("type", it) }
            uploadSource?.let { addFormDataPart("upload_source", it.toString()) }

            // Each page string becomes its own "pages" part, so two pages give two parts with the
            // same name, in list order. An empty list adds no part.
            pages?.let { pages ->
                pages.forEach { page ->
                    addFormDataPart("pages", page)
                }
            }

            // Each video becomes an octet-stream file part named by video.name. The file at its
            // path is read when the body is written, not while building it.
            videos?.let { videoList ->
                videoList.forEach { video ->
                    addFormDataPart(
                        "videos",
                        video.name,
                        File(video.path).asRequestBody("application/octet-stream".toMediaType())
                    )
                }
            }

            // The nested objects go in as JSON text fields, not as file parts.
            nfcData?.let {
                addFormDataPart(
                    "nfc",
                    it.toJSON()
                )
            }

            deviceData?.let {
                addFormDataPart(
                    "device_data",
                    it.toJSON()
                )
            }

            location?.let {
                addFormDataPart(
                    "location",
                    it.toJSON()
                )
            }

        }.build()
    }
}
