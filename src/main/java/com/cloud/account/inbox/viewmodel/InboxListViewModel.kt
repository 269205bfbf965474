/*
 * Drives a paged inbox list. fetchMessages asks InboxService for a page and publishes the result
 * through messageList, while markRead and deleteMessage report through selectedMessage and
 * deleteResult. The pages share pageIndex: init and refresh reset it to 1, a load-more requests
 * pageIndex + 1 and advances only on a non-empty page, and a successful delete resets it along
 * with the list. Loading indicators go out as ViewEvents through emitEvent.
 */
package com.cloud.account.inbox.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.datacenter.inbox.InboxService
import com.cloud.lib.datacenter.inbox.dto.InboxMessageDto

class InboxListViewModel : BaseViewModel() {
    private val _messageList = MutableLiveData<List<InboxMessageDto>>()
    val messageList: MutableLiveData<List<InboxMessageDto>>
        get() = _messageList

    private val _selectedMessage = MutableLiveData<InboxMessageDto>()
    val selectedMessage: MutableLiveData<InboxMessageDto>
        get() = _selectedMessage

    private val _deleteResult = MutableLiveData<Boolean>()
    val deleteResult: MutableLiveData<Boolean>
        get() = _deleteResult

    private val _loadMoreError = MutableLiveData<Boolean>()
    val loadMoreError: MutableLiveData<Boolean>
        get() = _loadMoreError

    var pageIndex = 1

    fun fetchMessages(isInit: Boolean, isRefresh: Boolean) {
        // the page index only advances once a further page actually arrives
        val page = if (!isInit && !isRefresh) pageIndex + 1 else 1

        // onStart shows the loader only for the initial load, so refresh and load-more emit no
        // loading event.
        InboxService.getInstance().fetchMessageList(page = page, scope = viewModelScope, onStart = {
            if (isInit) {
                emitEvent(ViewEvent.ShowLoading(true))
            }
        }, onEnd = {
            if (isInit) {
                emitEvent(ViewEvent.HideLoading)
            } else {
                loadMoreError.value = true
            }
        }) {
            // Example: with pageIndex 2, a load-more requests page 3. If page 3 comes back empty,
            // pageIndex stays 2 and the next load-more asks for page 3 again.
            if (!isInit && !isRefresh) {
                if (it.isNotEmpty()) {
                    pageIndex = pageIndex + 1
                    val refresh = messageList.value as MutableList<InboxMessageDto>? ?: ArrayList()
                    refresh.addAll(it)
                    messageList.value = it
                }
            } else {
                // Init and refresh both replace the whole list and restart paging from page 1.
                pageIndex = 1
                messageList.value = it
            }
        }
    }

    /**
     * With the default null, setHasRead receives a null id. selectedMessage is set only in the
     * success callback, after the read mark.
     */
    fun markRead(message: InboxMessageDto? = null) {
        InboxService.getInstance().setHasRead(message?.id, viewModelScope, {
            emitEvent(ViewEvent.ShowLoading(false))
        }, {
            emitEvent(ViewEvent.HideLoading)
        }, {
            selectedMessage.value = message
        })
    }

    fun deleteMessage() {
        InboxService.getInstance().delete(scope = viewModelScope, onStart = {
            emitEvent(ViewEvent.ShowLoading(true))
        }, onEnd = {
            emitEvent(ViewEvent.HideLoading)
        }) {
            // Only a successful delete clears the list and resets paging. deleteResult is
            // published either way, so observers also see false.
            if(it) {
                pageIndex = 1
                messageList.value = ArrayList()
            }

            deleteResult.value = it
        }
    }
}
