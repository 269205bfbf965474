/*
 * Exposes a settings screen's notification modules as LiveData. getModuleList serves the list
 * cached by InboxService when that list is non-empty; otherwise it fetches the list in
 * viewModelScope and publishes what the last callback receives.
 */
package com.binance.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.datacenter.inbox.InboxService
import com.cloud.lib.datacenter.inbox.dto.InboxModuleDto

class NotificationSettingViewModel : BaseViewModel() {

    val moduleList = MutableLiveData<List<InboxModuleDto>>()
    val moduleStatusChangedResult = MutableLiveData<Boolean>()

    /**
     * Passing useCache = false forces a fetch, and an empty cache also falls through to the fetch.
     */
    fun getModuleList(useCache: Boolean = true) {
        if (useCache) {
            val cacheData = InboxService.getInstance().moduleList
            if (cacheData.isNotEmpty()) {
                moduleList.value = cacheData
                return
            }
        }
        InboxService.getInstance().fetchModuleList(
                viewModelScope,
                {
                },
                {
                },
                {
                    // This assigns through value, so the callback has to run on the main thread.
                    moduleList.value = it
                })
    }

    fun toggleModuleStatus(moduleId: Int, status: Int, smsCode: String? = null, googleCode: String? = null) {

    }
}
