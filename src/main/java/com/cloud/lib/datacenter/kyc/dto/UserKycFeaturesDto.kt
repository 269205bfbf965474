/*
 * Holds one user's KYC profile as decoded by Gson: the KYC level, a set of permission flags, and
 * crypto, fiat and stablecoin deposit or withdrawal amounts with their limits. Each property reads
 * from the JSON key named in its SerializedName annotation, so renaming a Kotlin property does not
 * change the wire format. Every property is a var, so holders of an instance can change it after
 * decoding.
 */
package com.cloud.lib.datacenter.kyc.dto

import com.google.gson.annotations.SerializedName

/**
 * Flags are Ints rather than Booleans, and amounts stay Strings, so callers must do any numeric
 * parsing themselves. Not every parameter has a default, so the class has no no-arg constructor.
 * Gson then builds instances without running the constructor, so a missing key leaves even a
 * non-null-typed field null.
 */
data class UserKycFeaturesDto(
    @SerializedName("kycLevel") var kycLevel: Int,
    @SerializedName("isTopKycLevel") var isTopKycLevel: Int,
    @SerializedName("kycFlowVersion") var kycFlowVersion: Int? = null,
    @SerializedName("bankVerified") var bankVerified: Int? = null,
    @SerializedName("canTrade") var canTrade: Int,
    @SerializedName("canCryptoDeposit") var canCryptoDeposit: Int,
    @SerializedName("canCryptoWithdraw") var canCryptoWithdraw: Int,
    @SerializedName("canFiatDeposit") var canFiatDeposit: Int,
    @SerializedName("canFiatWithdraw") var canFiatWithdraw: Int,
    @SerializedName("canOapiTransfer") var canOapiTransfer: Int,
    @SerializedName("canOapiTransferIn") var canOapiTransferIn: Int,
    @SerializedName("canAcceptMission") var canAcceptMission: Int,
    @SerializedName("canClaim") var canClaim: Int,
    @SerializedName("cryptoLimitUnit") var cryptoLimitUnit: String,
    @SerializedName("cryptoDepositLimitAmount") var cryptoDepositLimitAmount: String,
    @SerializedName("cryptoWithdrawLimitAmount") var cryptoWithdrawLimitAmount: String,
    @SerializedName("fiatLimitUnit") var fiatLimitUnit: String,
    @SerializedName("fiatDepositedAmount") var fiatDepositedAmount: String,
    @SerializedName("fiatMonthDepositedAmount") var fiatMonthDepositedAmount: String,
    @SerializedName("fiatDepositLimitAmount") var fiatDepositLimitAmount: String,
    @SerializedName("fiatDepositMonthLimitAmount") var fiatDepositMonthLimitAmount: String,
    @SerializedName("fiatWithdrawnAmount") var fiatWithdrawnAmount: String,
    @SerializedName("fiatMonthWithdrawnAmount") var fiatMonthWithdrawnAmount: String,
    @SerializedName("fiatWithdrawLimitAmount") var fiatWithdrawLimitAmount: String,
    @SerializedName("fiatWithdrawMonthLimitAmount") var fiatWithdrawMonthLimitAmount: String,
    @SerializedName("stableUnit") var stableUnit: String? = null,
    @SerializedName("stable24hWithdrawnAmount") var stable24hWithdrawnAmount: String? = null,
    @SerializedName("stableMonthWithdrawnAmount") var stableMonthWithdrawnAmount: String? = null,
    @SerializedName("cryptoStableAsset24hWithdrawLimitAmount") var cryptoStableAsset24hWithdrawLimitAmount: String? = null,
    @SerializedName("cryptoStableAssetMonthWithdrawLimitAmount") var cryptoStableAssetMonthWithdrawLimitAmount: String? = null,
)
