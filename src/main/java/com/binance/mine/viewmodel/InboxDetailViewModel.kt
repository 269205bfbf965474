/*
 * Loads one inbox message for a detail screen: getDetail marks the message read, then fetches it
 * by id through the shared InboxService, showing the loader while the fetch runs and publishing
 * the result through message.
 */
package com.binance.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.binance.common.library.base.simple.BaseSimpleViewModel
import com.cloud.lib.datacenter.inbox.InboxService
import com.cloud.lib.datacenter.inbox.dto.InboxMessageDto

class InboxDetailViewModel : BaseSimpleViewModel() {
    val message = MutableLiveData<InboxMessageDto>()

    fun getDetail(msgId: String) {
        InboxService.getInstance().setHasRead(msgId, viewModelScope)
        InboxService.getInstance().fetchMessageList(
            msgId = msgId,
            scope = viewModelScope,
            onStart = { showLoadingUI(true) },
            onEnd = { showLoadingUI(false) },
        ) { list ->
            if (list.isNotEmpty()) {
                // Only the first entry is kept; an empty result leaves the previous value
                // unchanged.
                message.value = list[0]
            }
        }
    }

}
