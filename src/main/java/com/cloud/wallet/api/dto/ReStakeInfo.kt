package com.cloud.wallet.api.dto

import java.io.Serializable

/**
 * Restake info
 *
 * @param estRewards: 预估利息
 * @param reStakeAmount: 再质押数量
 * @param reStakeApr: 再质押年利率
 * @param reStakeDeliverDate: 利息发放日期
 * @param reStakeDuration: 再质押期限
 * @param reStakeRate: 再质押兑换率
 * @param reStakeRewardsEndDate: 再质押结束日期
 *
 */

data class ReStakeInfo (
    var estRewards: String? = "",
    var reStakeAmount: String? = "",
    var reStakeApr: String? = "",
    var reStakeDeliverDate: String? = "",
    var reStakeDuration: String? = "",
    var reStakeRate: String? = "",
    var reStakeRewardsEndDate: String? = ""
): Serializable
