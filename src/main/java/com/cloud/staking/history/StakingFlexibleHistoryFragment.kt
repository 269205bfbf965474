/*
 * Gives the inherited history screen five tabs whose type codes 0 through 4 match their list
 * positions.
 */
package com.cloud.staking.history

import com.cloud.staking.R
import com.cloud.staking.dto.StakingHistoryTab

class StakingFlexibleHistoryFragment : StakingHistoryFragment() {

    /**
     * The getter builds a new list on every read.
     */
    override val tabs: List<StakingHistoryTab> get() = listOf(
        StakingHistoryTab(R.string.v0, 0),
        StakingHistoryTab(R.string.u0, 1),
        StakingHistoryTab(R.string.t0, 2),
        StakingHistoryTab(R.string.r0, 3),
        StakingHistoryTab(R.string.s0, 4))
}
