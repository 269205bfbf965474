/*
 * Holds one group's record as an immutable value that Gson maps to and from JSON, each key spelled
 * exactly as its Kotlin property. Because every constructor parameter has a default, Kotlin also
 * emits a no-argument constructor, so a JSON object lacking some keys still yields an instance.
 */
package com.calvemex.im.db.model_struct

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LocalGroup(

    @Expose
    @SerializedName("groupID")
    val groupID: String? = null,
    @Expose
    @SerializedName("groupName")
    val groupName: String? = null,
    @Expose
    @SerializedName("notification")
    val notification: String? = null,
    @Expose
    @SerializedName("introduction")
    val introduction: String? = null,
    @Expose
    @SerializedName("faceURL")
    val faceURL: String? = null,
    @Expose
    @SerializedName("createTime")
    val createTime: Int = 0,
    @Expose
    @SerializedName("status")
    val status: Int = 0,
    @Expose
    @SerializedName("creatorUserID")
    val creatorUserID: String? = null,
    @Expose
    @SerializedName("groupType")
    val groupType: Int = 0,
    @Expose
    @SerializedName("ownerUserID")
    val ownerUserID: String? = null,
    @Expose
    @SerializedName("memberCount")
    val memberCount: Int = 0,
    @Expose
    @SerializedName("ex")
    val ex: String? = null,
    @Expose
    @SerializedName("attachedInfo")
    val attachedInfo: String? = null,
    @Expose
    @SerializedName("needVerification")
    val needVerification: Int = 0,
    @Expose
    @SerializedName("notificationUserID")
    val notificationUserID: String? = null
)
