/*
 * Runs two repository calls in UI-scoped coroutines, each wrapped in a cancelable loading
 * indicator, and writes the outcome into a lazily created MsgStateHolder. loadMessageDetail stores
 * the fetched detail when it is non-null. operateMessagePermission sends the chosen status and
 * sends the result to setFlag when isEmail is true, and to setSavedFlag otherwise.
 */
package com.cloud.account.security.viewmodel

import com.cloud.account.security.repository.SecurityRepository
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnUI

class MessageManagementViewModel : BaseViewModel() {

    private val repository by lazy { SecurityRepository() }

    val uiState by lazy { MsgStateHolder() }

    fun loadMessageDetail() {
        launchOnUI {
            emitEvent(ViewEvent.ShowLoading(isCancelable = true))
            val result = repository.getMessageManagementDetail()
            result.onSuccess {
                it?.let {
                    uiState.setMsgDetail(it)
                }
            }
            result.processError()
            emitEvent(ViewEvent.HideLoading)
        }
    }

    fun operateMessagePermission(isEmail: Boolean, status: Boolean) {
        launchOnUI {
            emitEvent(ViewEvent.ShowLoading(isCancelable = true))
            val result = repository.operateMessagePermission(isEmail, status)
            result.onSuccess {
                it?.let {
                    // A successful but null response leaves the state untouched.
                    if (isEmail) uiState.setFlag(status) else uiState.setSavedFlag(status)
                }
            }.onFailure { code, msg ->
                if (isEmail) uiState.setFlag(!status) else uiState.setSavedFlag(!status)
                // On failure the flag is set to the opposite of the requested status, so
                // requesting true leaves false; a null message becomes empty toast text.
                emitEvent(ViewEvent.ShowErrorToast(code, msg ?: ""))
            }.onCatch {
                if (isEmail) uiState.setFlag(!status) else uiState.setSavedFlag(!status)
                emitEvent(ViewEvent.ShowErrorToast(it.errorCode, it.errorMsg))
            }
            // Reached after every branch, so the loader is hidden on success and on error alike.
            emitEvent(ViewEvent.HideLoading)
        }
    }
}
