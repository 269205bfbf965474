package com.cloud.account.security.viewmodel

/**
 * UnbindTelegramLoadingCoroutine - 解绑 Telegram 加载协程
 *
 * 来自 AccountConnectionViewModel.unbindTelegram：
 * - 将 unbindSuccess 设为 true
 */
class UnbindTelegramLoadingCoroutine(
    private val viewModel: AccountConnectionViewModel
) : suspend (Any?) -> Unit {
    /**
     * Runs when the unbind call succeeds; the passed value is ignored, and only the success flag
     * is raised.
     */
    override suspend fun invoke(value: Any?) {
        viewModel.unbindSuccess.value = true
    }
}
