package com.cloud.wallet.api.dto

import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.common.utils.getPercentValue
import java.io.Serializable

data class LockedListInfo(
    var accrualDays: String? = "",
    var redeemAmountEarly: String? = "",
    var amount: String? = "0.0",
    var apy: String? = "",
    var asset: String? = "",
    var autoSubscribe: Boolean,
    var btcValue: String? = "",
    var canFastRedemption: Boolean?,
    var canRedeemEarly: Boolean,
    var cumulativeInterest: String? = "",
    var deliverDate: String? = "",
    var duration: String? = "",
    var nextPay: String? = "",
    var nextPayDate: String? = "",
    var payPeriod: String? = "",
    var positionId: String? = "",
    var purchaseTime: String? = "",
    var reStakeInfo: ReStakeInfo?,
    var rewardAmt: String? = "",
    var rewardAsset: String? = "",
    var rewardsEndDate: String? = "",
    var status: String? = "",
    var usdtValue: String? = "",
    var extraRewardAsset: String? = null,
    var estExtraRewardAmt: String? = null,
    var redeemPeriod: String? = null,
    var stakingEndDateOffset: Int,
    var extraRewardAPR: String? = null
) : Serializable {

    fun calculateApy(withSymbol: Boolean = false): String {
        // A null apy, or one getPercentValue maps to null, is shown as "--".
        var apyStr: String = if (apy != null) apy!!.getPercentValue() ?: "--" else "--"
        val exAPR = if (extraRewardAPR != null) extraRewardAPR?.getPercentValue() ?: "--" else "--"

        // isTypeB and isTypeAC exclude each other on apy being null, so the order of these checks
        // does not change the result.
        if (isTypeB()) {
            apyStr = if (withSymbol) "$exAPR $extraRewardAsset" else exAPR
        } else if (isTypeAC()) {
            // The AC form always carries both asset symbols, whatever withSymbol says.
            apyStr = "$apyStr $rewardAsset + $exAPR $extraRewardAsset"
        } else {
            if (withSymbol) apyStr = "$apyStr $rewardAsset"
        }

        return apyStr
    }

    fun calculateReward(newLine: Boolean = false): String {
        // A null or empty rewardAmt becomes "--" rather than being formatted.
        var rewardStr: String =
            if (rewardAmt?.isNotEmpty() == true) "${
                NumberUtils.formatINT(
                    rewardAmt,
                    8,
                    0
                )
            } $rewardAsset" else "--"
        val exRewardStr: String =
            if (estExtraRewardAmt?.isNotEmpty() == true) "${
                NumberUtils.formatINT(
                    estExtraRewardAmt,
                    8,
                    0
                )
            } $extraRewardAsset" else "--"

        // A and AC exclude each other, since A needs extraRewardAPR to be absent, zero or
        // non-numeric and AC needs it positive.
        if (isTypeAC()) {
            rewardStr = if (newLine) "$rewardStr + \n $exRewardStr" else "$rewardStr + $exRewardStr"
        } else if (isTypeA()) {
            // only the base reward applies
        } else if (isTypeB()) {
            rewardStr = exRewardStr
        } else {
            // Reached when no type matches, which needs apy null and extraRewardAPR absent, zero
            // or non-numeric. calculateApy shows no base APY in that case either.
            rewardStr = "--"
        }
        return rewardStr
    }

    // Base APY only, no extra reward
    fun isTypeA(): Boolean {
        return apy != null && !(extraRewardAPR?.toDoubleOrNull() ?: 0.0 > 0)
    }

    // Base APY plus a positive extra reward APR
    fun isTypeAC(): Boolean {
        // The elvis binds tighter than '>', so a null or non-numeric extraRewardAPR counts as 0.0
        // and never makes this true.
        return apy != null && extraRewardAPR?.toDoubleOrNull() ?: 0.0 > 0
    }

    // Extra reward APR only, no base APY
    fun isTypeB(): Boolean {
        return apy == null && extraRewardAPR?.toDoubleOrNull() ?: 0.0 > 0
    }
}
