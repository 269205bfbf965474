/*
 * Manages inbox module settings. loadModules publishes the module list, reusing InboxService's
 * cached list when its language matches the current one and fetching it otherwise.
 * updateModuleStatus builds a status request covering every known module and, once setModuleStatus
 * succeeds, publishes the changed id and status through moduleStatus. Modules should be loaded
 * first, because the other modules in the request come only from modules.value.
 */
package com.cloud.account.inbox.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.datacenter.inbox.InboxService
import com.cloud.lib.datacenter.inbox.dto.InboxModuleDto
import com.cloud.lib.datacenter.inbox.dto.InboxStatusRequestDto

class InboxModuleViewModel : BaseViewModel() {
    private val _modules = MutableLiveData<List<InboxModuleDto>>()
    val modules: MutableLiveData<List<InboxModuleDto>>
        get() = _modules

    fun loadModules() {
        val modules = InboxService.getInstance().moduleList
        val curLangCode = LanguageUtils.curLanguage.language
        // Only the first entry is checked, by prefix. Example: a current code of en matches a
        // cached en-US.
        if (modules.isNotEmpty() && modules[0].language.startsWith(curLangCode)) {
            // cached modules are only reused when they match the current language
            this.modules.value = modules
        } else {
            InboxService.getInstance().fetchModuleList(viewModelScope, {
                emitEvent(ViewEvent.ShowLoading(true))
            }, {
                emitEvent(ViewEvent.HideLoading)
            }, {
                this.modules.value = it
            })
        }
    }

    private val _moduleStatus = MutableLiveData<Array<Int>>()
    val moduleStatus: MutableLiveData<Array<Int>>
        get() = _moduleStatus

    fun updateModuleStatus(
        context: Context,
        moduleId: Int,
        status: Int,
        smsCode: String?,
        googleCode: String?
    ) {
        val list = ArrayList<InboxStatusRequestDto>()
        list.add(InboxStatusRequestDto(moduleId, status))

        // the request carries every module; the others keep their current state
        modules.value?.let {
            for (inboxModuleDto in it) {
                if (inboxModuleDto.moduleId != moduleId) {
                    // Each other module is sent as 1 when not banned and 0 when banned.
                    val v = if (!inboxModuleDto.banned) 1 else 0
                    list.add(InboxStatusRequestDto(inboxModuleDto.moduleId, v))
                }
            }
        }

        InboxService.getInstance().setModuleStatus(list, smsCode, googleCode, onStart = {
            emitEvent(ViewEvent.ShowLoading())
        }, onFailure = {
            emitEvent(ViewEvent.HideLoading)
        }) {
            emitEvent(ViewEvent.HideLoading)
            // Published as [moduleId, status], for example [3, 0] after switching module 3 to
            // status 0.
            moduleStatus.value = arrayOf(moduleId, status)
        }
    }
}
