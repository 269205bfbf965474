/*
 * Deletes one inbox message by id, as a suspend block run on a coroutine scope. It checks the
 * inbox login first, wraps the request in optional start and end callbacks, and shows a toast for
 * errors.
 */
package com.cloud.lib.datacenter.inbox

import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.utils.AppUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 删除指定Id的消息
 */
internal class InboxServiceDeleteClosure(
    private val onStart: (() -> Unit)?,
    private val service: InboxService,
    private val msgId: String,
    private val onEnd: (() -> Unit)?,
    private val onSuccess: (Boolean) -> Unit
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the user is not logged into the inbox, it returns before onStart, so neither the
        // start nor the end callback runs.
        if (!UserManager.getInstance().isInboxLogin()) {
            return
        }

        onStart?.invoke()

        // 每个回调处理返回的结果对象继续链式调用
        service.dataRequest.deleteMessage(msgId).asInbox()
            .onSuccess(InboxServiceDeleteClosure1x1(onSuccess))
            .onFailure { code, message ->
                AppUtils.getContext().showToast(code, message ?: "")
            }
            .onCatch {
                AppUtils.getContext().showToast(it.errorCode, it.errorMsg)
            }

        // Runs after the result chain has handled the response, on success and on failure alike.
        onEnd?.invoke()

    }
}
