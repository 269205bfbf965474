package com.cloud.lorladex.api.model

/**
 * Carries only the schedule date and running or paused status.
 */
data class PlanStatus(
    // 下次定投日期
    var nextLorlaDexDate : Long,
    // 狀態 running 定投中 paused:暫停中
    var status: String? = "",
) {

}
