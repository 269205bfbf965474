/*
 * A process-wide singleton that keeps four withdraw block durations as strings, each starting at
 * "72". Only recordForbiddenTime can change them, because every setter is private, and it takes
 * the new values from a WithdrawIntervalModel.
 */
package com.cloud.account.api.model

import com.cloud.lib.common.utils.NumberUtils

object WithdrawForbiddenModel {
    /**
     * 修改密码后禁止提币的间隔时长，单位：小时
     */
    var changePwdForbiddenHours = "72"
        private set

    /**
     * 重置提币密码后禁止提币的间隔时长
     */
    var resetPwdForbiddenHours = "72"
        private set

    /**
     * 重置SMS 2FA后禁止提币的间隔时长
     */
    var smsForbiddenHours = "72"
        private set

    /**
     * 重置GG 2FA后禁止提币的间隔时长
     */
    var googleForbiddenHours = "72"
        private set

    fun recordForbiddenTime(withdrawInterval: WithdrawIntervalModel) {
        // For each field, a null or empty input keeps the current value. So if resetSms2fa is "",
        // smsForbiddenHours stays at "72" or at whatever was stored last. Otherwise the value is
        // passed through NumberUtils.formatPrecision with 6 and 0.
        changePwdForbiddenHours = if (withdrawInterval.changePassword.isNullOrEmpty()) {
            changePwdForbiddenHours
        } else {
            NumberUtils.formatPrecision(withdrawInterval.changePassword, 6, 0)
        }

        resetPwdForbiddenHours = if (withdrawInterval.resetPassword.isNullOrEmpty()) {
            resetPwdForbiddenHours
        } else {
            NumberUtils.formatPrecision(withdrawInterval.resetPassword, 6, 0)
        }

        smsForbiddenHours = if (withdrawInterval.resetSms2fa.isNullOrEmpty()) {
            smsForbiddenHours
        } else {
            NumberUtils.formatPrecision(withdrawInterval.resetSms2fa, 6, 0)
        }

        googleForbiddenHours = if (withdrawInterval.resetGoogle2fa.isNullOrEmpty()) {
            googleForbiddenHours
        } else {
            NumberUtils.formatPrecision(withdrawInterval.resetGoogle2fa, 6, 0)
        }
    }
}
