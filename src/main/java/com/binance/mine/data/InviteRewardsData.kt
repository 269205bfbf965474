/*
 * Wraps a list of referral history entries; serializing it also needs every ReferralHistoryBean to
 * be serializable.
 */
package com.binance.mine.data

import com.binance.mine.bean.ReferralHistoryBean
import java.io.Serializable

class InviteRewardsData(
    var list: List<ReferralHistoryBean>
) : Serializable {
    companion object {
        const val serialVersionUID = -101L
    }
}
