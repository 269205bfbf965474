package com.cloud.account.security.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

/**
 * UnbindTelegramErrorCoroutine - 解绑 Telegram 错误回调
 *
 * 来自 AccountConnectionViewModel.unbindTelegram：
 * - 将 unbindSuccess 设为 false
 * - 发送错误事件
 */
class UnbindTelegramErrorCoroutine(
    private val viewModel: AccountConnectionViewModel
) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(code: Int, message: String?) {
        viewModel.unbindSuccess.value = false
        // A null message becomes an empty string, because the toast event takes a non-null text;
        // the flag is cleared first so observers see failure before the toast.
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(code, message ?: ""))
    }
}
