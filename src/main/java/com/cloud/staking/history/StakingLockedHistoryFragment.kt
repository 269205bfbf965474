/*
 * Locked-product variant of the history screen, whose tabs are history types 5, 6 and 7, each
 * paired with its title string.
 */
package com.cloud.staking.history

import com.cloud.staking.R
import com.cloud.staking.dto.StakingHistoryTab

class StakingLockedHistoryFragment : StakingHistoryFragment() {
    override val tabs: List<StakingHistoryTab> get() {
        return listOf(
            StakingHistoryTab(R.string.staking_history_tab_type_5, 5),
            StakingHistoryTab(R.string.staking_history_tab_type_6, 6),
            StakingHistoryTab(R.string.staking_history_tab_type_7, 7)
        )
    }
}
