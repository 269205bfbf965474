/*
 * Sorts staking child nodes by coin name; an element that is not a StakingChildNode makes the cast
 * throw ClassCastException.
 */
package com.cloud.wallet.viewmodel

import com.cloud.wallet.adapter.StakingListAdapter
import java.util.Comparator

class CoinNameComparatorAlt : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        val lhs = (a as StakingListAdapter.StakingChildNode).stakingListChild.coinName
        val rhs = (b as StakingListAdapter.StakingChildNode).stakingListChild.coinName
        return compareValues(lhs, rhs)
    }
}
