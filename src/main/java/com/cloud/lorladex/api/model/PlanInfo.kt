/*
 * Holds one plan's figures as nullable strings beside numeric schedule fields, is Serializable so
 * the whole object can be passed along at once, and turns its ratio field into a signed percentage
 * label.
 */
package com.cloud.lorladex.api.model

import com.cloud.lib.common.utils.multiply
import java.io.Serializable

/**
 * Fields left out at construction default to -1 for numbers and to an empty string for text.
 */
data class PlanInfo(
    // 投入標的
    var investAsset: String? = "",
    // 買入標的
    var targetAsset: String? = "",
    // 累計投入本金
    var totalTargetAmount: String? = "",
    // 未實現收益
    var unrealizedProfitLoss: String? = "",
    // 累計定投數量
    var cumulativeAmount: String? = "",
    // 收益率
    var roi: String? = "",
    // 單次申購金額
    var subscriptionAmount: String? = "",
    // 申購週期
    var subscriptionCycle: String? = "",
    // 狀態 running 定投中 paused:暫停中
    var status: String? = "",
    // 下次定投日期
    var nextLorlaDexDate : Long = -1L,
    // 平均買入價格
    var averageCost: String? = "",

    var id: Long = -1L,
    // 每週定投
    var subscriptionStartWeekday: Int = -1,
    // 每周几定投
    var subscriptionStartDay: Int = -1,
    // 几点定投
    var subscriptionStartTime: Int = -1,
    // 提醒开关 1 开启 0 关闭
    var reminderSwitch: Int = -1,

    var logoUrl: String = ""
) : Serializable {

    fun roiToPercent(): String {
        // This placeholder is returned unchanged when roi is null or empty.
        var roi = "--%"
        if (!this.roi.isNullOrEmpty()) {
            if (this.roi!!.toDouble() > 0) {
                roi = "+" + this.roi!!.multiply("100", 2) + "%"
            } else {
                roi = "" + this.roi!!.multiply("100", 2) + "%"
            }
        }
        return roi
    }

}
