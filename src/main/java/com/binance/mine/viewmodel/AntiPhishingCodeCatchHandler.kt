/*
 * Turns an HttpError thrown by the anti-phishing code request into a toast on the view model's
 * activity, showing its code and message.
 */
package com.binance.mine.viewmodel

import com.cloud.lib.common.ext.showToast
import com.cloud.lib.http.response.HttpError

/**
 * 防钓鱼码异常处理函数
 *
 * 功能：显示接口错误信息
 */
class AntiPhishingCodeCatchHandler(
    private val viewModel: SecurityViewModel
) {
    suspend operator fun invoke(e: HttpError) {
        viewModel.activity.showToast(e.errorCode, e.errorMsg)
    }
}
