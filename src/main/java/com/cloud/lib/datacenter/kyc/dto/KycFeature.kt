/*
 * Holds a set of feature switches and limits that Gson reads from and writes to JSON. Each
 * SerializedName key repeats its property name, so renaming a property in Kotlin leaves the JSON
 * key unchanged.
 */
package com.cloud.lib.datacenter.kyc.dto

import com.google.gson.annotations.SerializedName

/**
 * Switches such as canTrade are typed Int rather than Boolean, and limits are typed String. A
 * Kotlin caller that omits a limit argument gets "-1". canEarn and canConvert are the only
 * nullable fields and default to null, while every other Int switch has no default and must be
 * passed. Every property is var, so values can change after construction, and the data-class
 * equals, hashCode and copy cover all of them.
 */
data class KycFeature(
    @SerializedName("canTrade")
    var canTrade: Int,
    @SerializedName("canCryptoDeposit")
    var canCryptoDeposit: Int,
    @SerializedName("cryptoDepositLimitAmount")
    var cryptoDepositLimitAmount: String = "-1",
    @SerializedName("cryptoDepositLimitCount")
    var cryptoDepositLimitCount: String = "-1",
    @SerializedName("canCryptoWithdraw")
    var canCryptoWithdraw: Int,
    @SerializedName("cryptoWithdrawLimitAmount")
    var cryptoWithdrawLimitAmount: String = "-1",
    @SerializedName("cryptoWithdrawLimitCount")
    var cryptoWithdrawLimitCount: String = "-1",
    @SerializedName("canFiatDeposit")
    var canFiatDeposit: Int,
    @SerializedName("fiatDepositLimitAmount")
    var fiatDepositLimitAmount: String = "-1",
    @SerializedName("fiatDepositMonthLimitAmount")
    var fiatDepositMonthLimitAmount: String = "-1",
    @SerializedName("fiatDepositLimitCount")
    var fiatDepositLimitCount: String = "-1",
    @SerializedName("canFiatWithdraw")
    var canFiatWithdraw: Int,
    @SerializedName("fiatWithdrawLimitAmount")
    var fiatWithdrawLimitAmount: String = "-1",
    @SerializedName("fiatWithdrawMonthLimitAmount")
    var fiatWithdrawMonthLimitAmount: String = "-1",
    @SerializedName("fiatWithdrawLimitCount")
    var fiatWithdrawLimitCount: String = "-1",
    @SerializedName("canStakeLock")
    var canStakeLock: Int,
    @SerializedName("canOapiTransfer")
    var canOapiTransfer: Int,
    @SerializedName("canOapiTransferIn")
    var canOapiTransferIn: Int,
    @SerializedName("canClaim")
    var canClaim: Int,
    @SerializedName("canAcceptMission")
    var canAcceptMission: Int,
    @SerializedName("canEarn")
    var canEarn: Int? = null,
    @SerializedName("canConvert")
    var canConvert: Int? = null
)
