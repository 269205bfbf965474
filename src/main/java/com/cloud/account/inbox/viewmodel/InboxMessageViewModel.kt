/*
 * Loads one inbox message for a detail view. It fires a read mark for msgId without any callbacks,
 * then fetches by the same id and publishes the first returned message to latestMessage.
 */
package com.cloud.account.inbox.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.datacenter.inbox.InboxService
import com.cloud.lib.datacenter.inbox.dto.InboxMessageDto

class InboxMessageViewModel : BaseViewModel() {
    private val _latestMessage = MutableLiveData<InboxMessageDto>()

    val latestMessage: MutableLiveData<InboxMessageDto>
        get() = _latestMessage

    fun loadMessage(msgId: String) {
        InboxService.getInstance().setHasRead(msgId, viewModelScope)

        InboxService.getInstance().fetchMessageList(msgId, scope = viewModelScope, onStart = {
            emitEvent(ViewEvent.ShowLoading())
        }, onEnd = {
            emitEvent(ViewEvent.HideLoading)
        }) {
            // An empty result leaves latestMessage unchanged.
            if(it.isNotEmpty()) {
                latestMessage.value = it[0]
            }
        }
    }

}
