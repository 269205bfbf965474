/*
 * Fetches the anti-phishing code through the navigator found for the view model's activity. If no
 * navigator is found, it returns null and sends no request, so callers must handle null apart from
 * a failed holder.
 */
package com.binance.mine.viewmodel

import app.navigation2.NavigatorLocator
import com.cloud.account.api.dto.AntiPhishingCodeDto
import com.cloud.lib.http.response.ResponseHolder

/**
 * 获取防钓鱼码请求函数
 *
 * 功能：获取防钓鱼码
 */
class FetchAntiPhishingCodeRequest(
    private val viewModel: SecurityViewModel
) {
    suspend operator fun invoke(): ResponseHolder<AntiPhishingCodeDto>? {
        val navigator = NavigatorLocator.findNavigator(viewModel.activity) ?: return null
        return navigator.getAntiPhishingCode()
    }
}
