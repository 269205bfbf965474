/*
 * Sorts staking child nodes by coin name; an element that is not a StakingChildNode makes the cast
 * throw ClassCastException.
 */
package com.cloud.wallet.viewmodel

import com.cloud.wallet.adapter.StakingListAdapter
import java.util.Comparator

class CoinNameComparator : Comparator<Any> {
    override fun compare(lhs: Any, rhs: Any): Int {
        val left = (lhs as StakingListAdapter.StakingChildNode).stakingListChild.coinName
        val right = (rhs as StakingListAdapter.StakingChildNode).stakingListChild.coinName
        return compareValues(left, right)
    }
}
