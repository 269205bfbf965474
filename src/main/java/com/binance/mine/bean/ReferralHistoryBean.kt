package com.binance.mine.bean

import java.io.Serializable

/**
 * One invitee of the referral history (v1/invites/rewards), written from its readers: the row's e-mail, the invitee's
 * uid (the next page starts after it), whether the invitee traded (tradeStatus 1) and the reward's status (10 paid)
 * and amount.
 */
data class ReferralHistoryBean(
    var uid: Long,
    var email: String?,
    var tradeStatus: Int,
    var status: Int,
    var inviteRewardAmount: String?
) : Serializable {
    companion object {
        private const val serialVersionUID = -102L
    }
}
