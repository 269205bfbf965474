/*
 * Holds one user's record as an immutable Gson-mapped value, with every property exposed and bound
 * to a same-named JSON key.
 */
package com.calvemex.im.db.model_struct

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The key "appMangerLevel" must match the JSON exactly, so renaming the property needs the
 * annotation left unchanged; unset integers read as 0.
 */
data class LocalUser (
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
    @SerializedName("gender")
    val gender: Int = 0,

    @Expose
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,

    @Expose
    @SerializedName("birth")
    val birth: Int = 0,

    @Expose
    @SerializedName("email")
    val email: String? = null,

    @Expose
    @SerializedName("createTime")
    val createTime: Int = 0,

    @Expose
    @SerializedName("appMangerLevel")
    val appMangerLevel: Int = 0,

    @Expose
    @SerializedName("ex")
    val ex: String? = null,

    @Expose
    @SerializedName("attachedInfo")
    val attachedInfo: String? = null,

    @Expose
    @SerializedName("globalRecvMsgOpt")
    val globalRecvMsgOpt: Int = 0
)
