/*
 * Drives the paged inbox list and its read and delete-all actions through InboxService. pageNum
 * records the last page loaded. getMessageList requests page 1 on refresh, or pageNum + 1
 * otherwise, and then either replaces messageList or appends to it. The loader is shown only for
 * the initial load; later loads post stopRefreshing instead.
 */
package com.binance.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.binance.common.library.base.simple.BaseSimpleViewModel
import com.cloud.lib.datacenter.inbox.InboxService
import com.cloud.lib.datacenter.inbox.dto.InboxMessageDto

class InboxViewModel : BaseSimpleViewModel() {

    val messageList = MutableLiveData<List<InboxMessageDto>>()
    val hasReadResult = MutableLiveData<InboxMessageDto>()
    val deleteResult = MutableLiveData<Boolean>()
    val stopRefreshing = MutableLiveData<Boolean>()
    /**
     * Zero means no page has loaded yet, so the first non-refresh call requests page 1.
     */
    private var pageNum = 0

    fun getMessageList(isInit: Boolean = true, isRefresh: Boolean = false) {
        InboxService.getInstance().fetchMessageList(
            page = if (isRefresh) 1 else pageNum + 1,
            scope = viewModelScope,
            onStart = {
                if (isInit) {
                    showLoadingUI(true)
                }
            },
            onEnd = {
                if (isInit){
                    showLoadingUI(false)
                }else {
                    stopRefreshing.value = true
                }
            },
        ) { list ->
            if (isRefresh) {
                pageNum = 1
                messageList.value = list
            } else {
                if (list.isNotEmpty()) {
                    // pageNum advances only for a non-empty page. For example, after pages 1 and 2
                    // an empty reply keeps pageNum at 2, so the next call asks for page 3 again.
                    pageNum++
                }
                val temp: MutableList<InboxMessageDto> =
                    messageList.value as MutableList<InboxMessageDto>? ?: ArrayList()
                temp.addAll(list)
                messageList.value = temp
            }
        }
    }

    fun setHasRead(message: InboxMessageDto? = null) {
        InboxService.getInstance().setHasRead(
            msgId = message?.id,
            scope = viewModelScope,
            onStart = { showLoadingUI(true, false) },
            onEnd = { showLoadingUI(false, false) }
        ) {
            hasReadResult.value = message
        }
    }

    fun deleteAll() {
        InboxService.getInstance().delete(
            scope = viewModelScope,
            onStart = { showLoadingUI(true, false) },
            onEnd = { showLoadingUI(false, false) }
        ) {
            if (it) {
                // pageNum is reset and the list emptied only after a successful delete;
                // deleteResult is posted in either case.
                pageNum = 1
                messageList.value = ArrayList()
            }
            deleteResult.value = it
        }
    }

}
