/*
 * Models the signed-in user's profile as Gson reads it from JSON: identity, contact details, KYC
 * state, and status flags for email, SMS, Google verification and password changes.
 */
package com.cloud.lib.common.auth

import com.google.gson.annotations.SerializedName

data class UserDto(
    /**
     * uid
     */
    @SerializedName("uid")
    var uid: String,

    /**
     * 状态
     */
    @SerializedName("status")
    var status: Int,

    /**
     * 昵称
     */
    @SerializedName("nick")
    var nickname: String,

    /**
     * 区域码
     */
    @SerializedName("areaCode")
    var areaCode: String,

    /**
     * 手机号
     */
    @SerializedName("phone")
    var phone: String,

    /**
     * 邮箱
     */
    @SerializedName("email")
    var email: String,

    /**
     * KYC类型
     */
    @SerializedName("kycType")
    val kycType: Int,

    /**
     * KYC级别
     */
    @SerializedName("kycLevel")
    val kycLevel: Int,

    /**
     * 电子邮箱验证状态
     */
    @SerializedName("emailVerifyStatus")
    val emailVerifyStatus: Int,

    /**
     * 短信验证
     */
    @SerializedName("smsAuth")
    var smsAuth: Int,

    /**
     * 谷歌验证
     */
    @SerializedName("googleAuth")
    var googleAuth: Int,

    /**
     * 密码状态
     */
    var passwordStatus: Int,

    /**
     * 密码修改状态
     */
    @SerializedName("passwordUpdateStatus")
    var passwordUpdateStatus: Int = 0,

    /**
     * 密码上次修改时间
     */
    @SerializedName("passwordUpdateTime")
    var passwordUpdateTime: String = "",

    /**
     * 特定资产支付开关
     */
    var specificAssetPay: Int = 0
)
