/*
 * Holds reminder state for one type, and every field except the popup flag is nullable.
 */
package com.cloud.lib.datacenter.reminer.dto

data class Reminder(
    /**
     * 提醒类型
     */
    var type: String? = null,
    /**
     * 用户状态
     */
    var status: Int? = null,
    /**
     * 用户操作时间，时间戳
     */
    var remindTime: Long? = null,
    /**
     * 提醒周期
     */
    var remindPeriod: Long? = null,
    /**
     * 是否需要弹窗
     */
    var reminder: Int = 0
) {
    /**
     * 是否需要展示弹窗
     */
    fun isNeedToShowReminder(): Boolean {
        // Only 1 means show, so the default 0 or any other value means no popup.
        return reminder == 1
    }
}
