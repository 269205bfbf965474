/*
 * Holds one user's KYC state and limits, read by Gson from JSON whose keys match the property
 * names. It computes from these which KYC step the user is on and whether they count as a
 * candidate. Most flags are Ints where only 1 means yes. Amounts and units are kept as Strings.
 * The derived properties read the fields fresh on each access, so later changes to the vars show
 * at once.
 */
package com.cloud.lib.datacenter.kyc.dto

import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so Gson builds this object without running the constructor.
 * Kotlin defaults are then not applied, and a non-null field whose key is missing can still hold
 * null.
 */
data class NewUserKycFeaturesDto(
    @SerializedName("kycStatus") var kycStatus: Boolean,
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
    @SerializedName("cryptoLimitUnit") var cryptoLimitUnit : String,
    @SerializedName("cryptoDepositLimitAmount") var cryptoDepositLimitAmount : String,
    @SerializedName("cryptoWithdrawLimitAmount") var cryptoWithdrawLimitAmount : String,
    @SerializedName("fiatLimitUnit") var fiatLimitUnit : String,
    @SerializedName("fiatDepositedAmount") var fiatDepositedAmount : String,
    @SerializedName("fiatMonthDepositedAmount") var fiatMonthDepositedAmount : String,
    @SerializedName("fiatDepositLimitAmount") var fiatDepositLimitAmount : String,
    @SerializedName("fiatDepositMonthLimitAmount") var fiatDepositMonthLimitAmount : String,
    @SerializedName("fiatWithdrawnAmount") var fiatWithdrawnAmount : String,
    @SerializedName("fiatMonthWithdrawnAmount") var fiatMonthWithdrawnAmount : String,
    @SerializedName("fiatWithdrawLimitAmount") var fiatWithdrawLimitAmount : String,
    @SerializedName("fiatWithdrawMonthLimitAmount") var fiatWithdrawMonthLimitAmount : String,
    @SerializedName("stableUnit") var stableUnit: String? = null,
    @SerializedName("stable24hWithdrawnAmount") var stable24hWithdrawnAmount: String? = null,
    @SerializedName("stableMonthWithdrawnAmount") var stableMonthWithdrawnAmount: String? = null,
    @SerializedName("cryptoStableAsset24hWithdrawLimitAmount") var cryptoStableAsset24hWithdrawLimitAmount: String? = null,
    @SerializedName("cryptoStableAssetMonthWithdrawLimitAmount") var cryptoStableAssetMonthWithdrawLimitAmount: String? = null,
    @SerializedName("idVerified") var idVerified: Int? = null,
    @SerializedName("addressVerified") var addressVerified: Int? = null,
    @SerializedName("videoCallVerified") var videoCallVerified: Int? = null,
    @SerializedName("riskScoreVerified") var riskScoreVerified: Int? = null,
    @SerializedName("candidate") var candidate: Int? = null
) {
    // Cases are checked from most to least complete, so the first match wins. Example: kycStatus
    // false, id and address 1, version 3, videoCallVerified null gives VIDEO_CALL. The same user
    // on version 2 passes the video check and gives ADD_FUND unless bankVerified is 1.
    val currentStep: KycStep get() = when {
        kycStatus -> KycStep.ALL_COMPLETED
        idVerified == 1 && addressVerified == 1 && videoCallPassed && bankVerified == 1 -> KycStep.ALL_COMPLETED
        idVerified == 1 && addressVerified == 1 && videoCallPassed  -> KycStep.ADD_FUND
        idVerified == 1 && addressVerified == 1 -> KycStep.VIDEO_CALL
        // Here id and address are not both 1. A null or 0 idVerified gives ID_VERIFY, and
        // idVerified 1 means the address is what is missing.
        idVerified != 1 -> KycStep.ID_VERIFY
        else -> KycStep.ADDRESS_VERIFY
    }

    // Only versions 2, 4 and 5 count, so null, 1 and 3 give false.
    val newKycFlow: Boolean
        get() = kycFlowVersion == 2 || kycFlowVersion == 4 || kycFlowVersion == 5

    // A video call is only required from flow version 3 on.
    val videoCallPassed: Boolean
        get() = (kycFlowVersion ?: 0) < 3 || videoCallVerified == 1

    // Both parts must hold, and a null candidate gives false.
    fun isCandidateUser(): Boolean = newKycFlow && candidate == 1
}
