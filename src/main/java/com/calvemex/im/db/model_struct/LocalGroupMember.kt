/*
 * Holds one group member's record as an immutable value mapped by Gson; every property carries
 * @Expose and a JSON key equal to its name, so a Gson that skips fields without @Expose still
 * reads and writes all of them.
 */
package com.calvemex.im.db.model_struct

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each parameter has a default, so Kotlin also emits a no-argument constructor; absent string keys
 * stay null and absent numeric keys stay 0.
 */
data class LocalGroupMember (
    @Expose
    @SerializedName("groupID")
    val groupID: String? = null,

    @Expose
    @SerializedName("userID")
    val userID: String? = null,

    @Expose
    @SerializedName("nickname")
    val nickname: String? = null,

    @Expose
    @SerializedName("faceURL")
    val faceURL: String? = null,

    @Expose
    @SerializedName("roleLevel")
    val roleLevel: Int = 0,

    @Expose
    @SerializedName("joinTime")
    val joinTime: Int = 0,

    @Expose
    @SerializedName("joinSource")
    val joinSource: Int = 0,

    @Expose
    @SerializedName("muteEndTime")
    val muteEndTime: Int = 0,

    @Expose
    @SerializedName("operationID")
    val operationID: String? = null,

    @Expose
    @SerializedName("ex")
    val ex: String? = null,

    @Expose
    @SerializedName("attachedInfo")
    val attachedInfo: String? = null,

    @Expose
    @SerializedName("inviterUserID")
    val inviterUserID: String? = null
)
