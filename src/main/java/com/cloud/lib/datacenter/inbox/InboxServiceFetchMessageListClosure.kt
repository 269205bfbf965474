/*
 * Fetches a page of inbox messages as async children of the given scope. If the service has no
 * modules yet, it fetches the module list at the same time. The service gets the module result
 * before onSuccess gets the messages.
 */
package com.cloud.lib.datacenter.inbox

import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.datacenter.inbox.dto.InboxMessageDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 拉取消息列表
 * 如果本地模块列表为空则同时拉取模块列表
 */
internal class InboxServiceFetchMessageListClosure(
    private val onStart: (() -> Unit)?,
    private val service: InboxService,
    private val onEnd: (() -> Unit)?,
    private val msgId: String?,
    private val page: Int?,
    private val rows: Int,
    private val onSuccess: (List<InboxMessageDto>) -> Unit
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!UserManager.getInstance().isInboxLogin()) {
            return
        }

        onStart?.invoke()

        //若本地模块列表为空 异步请求模块列表
        val defModuleList = if (service.moduleList.isEmpty()) {
            // Starts before the message request, so the two network calls overlap. Null means the
            // cached module list is reused.
            scope.async { service.dataRequest.fetchModuleList() }
        } else {
            null
        }

        //请求消息列表
        val defMsgList = scope.async { service.dataRequest.fetchMessageList(msgId = msgId, page = page, rows = rows) }

        //处理模块列表结果
        defModuleList?.let {
            // Awaited first, so the service's module list is updated before messages reach
            // onSuccess. A slow module request therefore also delays message delivery.
            val holder = it.await()
            service.handleModuleListRequest(holder)
        }

        //处理消息列表结果
        defMsgList.await().asInbox()
            .onSuccess {
                // A null or empty payload becomes a new empty list, so onSuccess never receives
                // null.
                if (it.isNullOrEmpty()) {
                    onSuccess(ArrayList())
                } else {
                    onSuccess(it)
                }
            }
            .onFailure { code, message ->
                AppUtils.getContext().showToast(code, message ?: "")
            }
            .onCatch {
                AppUtils.getContext().showToast(it.errorCode, it.errorMsg)
            }

        // Called only after both awaits, so it marks the end of the whole fetch.
        onEnd?.invoke()

    }
}
