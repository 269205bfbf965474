/*
 * Backs an inbox settings screen that lists message modules and switches them on or off.
 * getModuleList publishes InboxService's cached module list, or fetches one when the cache is
 * empty or useCache is false. setModuleStatus builds its request from whatever moduleList
 * currently holds, so the list needs to be loaded first.
 */
package com.binance.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.binance.common.library.base.simple.BaseSimpleViewModel
import com.cloud.lib.datacenter.inbox.InboxService
import com.cloud.lib.datacenter.inbox.dto.InboxModuleDto
import com.cloud.lib.datacenter.inbox.dto.InboxStatusRequestDto

class InboxSettingViewModel : BaseSimpleViewModel() {

    val moduleList = MutableLiveData<List<InboxModuleDto>>()
    val moduleStatusChangedResult = MutableLiveData<Boolean>()

    fun getModuleList(useCache: Boolean = true) {
        if (useCache){
            val cache = InboxService.getInstance().moduleList
            if (cache.isNotEmpty()){
                moduleList.value = cache
                return
            }
        }
        InboxService.getInstance().fetchModuleList(
            viewModelScope,
            showLoading = { showLoadingUI(true) },
            hideLoading = { showLoadingUI(false) }
        ) {
            moduleList.value = it
        }
    }

    fun setModuleStatus(
        moduleId: Int,
        status: Int,
        smsCode: String? = null,
        googleCode: String? = null
    ) {
        val list = ArrayList<InboxStatusRequestDto>()
        list.add(InboxStatusRequestDto(moduleId, status))
        // Every other module is resent with its current state: a module that is not banned is sent
        // as status 1 and a banned one as 0. If moduleList is still null, only the changed module
        // is sent.
        moduleList.value?.forEach {
            if (it.moduleId != moduleId)
                list.add(InboxStatusRequestDto(it.moduleId, if (!it.banned) 1 else 0))
        }
        InboxService.getInstance().setModuleStatus(
            list,
            smsCode,
            googleCode,
            showLoading = { showLoadingUI(true, false) },
            hideLoading = { showLoadingUI(false, false) }
        ) {
            moduleStatusChangedResult.value = it
        }
    }

}
