/*
 * Shows a toast for a failed user info response, turning a null message into an empty string
 * before display.
 */
package com.binance.mine.viewmodel

import com.cloud.lib.common.ext.showToast

/**
 * 用户信息失败处理函数
 *
 * 功能：显示错误提示
 */
class UserInfoFailureHandler(
    private val viewModel: SecurityViewModel
) {
    suspend operator fun invoke(code: Int, msg: String?) {
        viewModel.activity.showToast(code, msg.orEmpty())
    }
}
