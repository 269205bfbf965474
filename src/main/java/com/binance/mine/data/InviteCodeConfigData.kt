/*
 * Holds mutable invite settings: a minimum KYC level, plus the trade volume and reward amounts as
 * strings, each paired with its asset code.
 */
package com.binance.mine.data

import java.io.Serializable

class InviteCodeConfigData(
    var minKycLevel: Int,
    var minTradeVolume: String,
    var tradeVolumeAsset: String,
    var inviteeRewardAmount: String,
    var inviterRewardAmount: String,
    var rewardAsset: String
) : Serializable {
    companion object {
        const val serialVersionUID = -113L
    }
}
