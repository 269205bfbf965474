/*
 * Carries a document ID and video type, which Gson serializes under snake_case JSON keys.
 */
package datamanager.v2.model.video_record

import com.google.gson.annotations.SerializedName

data class VideoRecordRequestModel(

    @SerializedName("document_id")
    val documentID: String,

    @SerializedName("video_type")
    val videoType: String,

    )
