/*
 * Pairs an invite count with a rewarded amount kept as text.
 */
package com.binance.mine.data

import java.io.Serializable

class InviteSummaryData(
    var count: Long,
    var rewardedAmount: String
) : Serializable {
    companion object {
        const val serialVersionUID = -43L
    }
}
