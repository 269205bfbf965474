/*
 * Android view model for message settings that loads a message-management detail and toggles email
 * or push permission through a lazily created MineRepo. Each request runs in launchOnUI and shows
 * loading first. It then publishes success data to LiveData, or toasts failures and caught errors,
 * before hiding loading. The public LiveData properties return the backing mutable objects
 * themselves.
 */
package com.binance.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.binance.common.library.base.simple.BaseSimpleViewModel
import com.binance.mine.MineRepo
import com.binance.mine.dto.MsgManagementDto

class MessageManagementViewModel : BaseSimpleViewModel() {

    private val messageDetailLiveData = MutableLiveData<MsgManagementDto>()
    private val emailPermissionLiveData = MutableLiveData<Boolean>()
    private val pushPermissionLiveData = MutableLiveData<Boolean>()
    /**
     * Built on first access to repo, so no MineRepo exists until a request is made.
     */
    private val repoLazy: Lazy<MineRepo> = lazy(MessageRepoFactory)

    val messageDetail: MutableLiveData<MsgManagementDto>
        get() = messageDetailLiveData

    val emailPermission: MutableLiveData<Boolean>
        get() = emailPermissionLiveData

    val pushPermission: MutableLiveData<Boolean>
        get() = pushPermissionLiveData

    private val repo: MineRepo
        get() = repoLazy.value

    fun loadMessageDetail() {
        launchOnUI {
            showLoadingUI(true, true)
            repo.getMessageManagementDetail().apply {
                onSuccess {
                    // A null success payload leaves the previous detail value in place.
                    it?.run { messageDetailLiveData.value = this }
                }.onFailure { status, msg ->
                    showToastForHttp(status, msg)
                }.onCatch {
                    showToastForHttp(it.errorCode, it.errorMsg)
                }
            }
            // Reached after whichever handler ran, so loading is hidden on success, failure and
            // caught error alike.
            showLoadingUI(false, false)
        }
    }

    fun operateMessagePermission(isEmail: Boolean, status: Boolean) {
        launchOnUI {
            showLoadingUI(true, false)
            repo.operateMessagePermission(isEmail, status).apply {
                onSuccess {
                    // Only the toggled channel's LiveData changes, and only after the server
                    // reports success.
                    if (isEmail) {
                        emailPermissionLiveData.value = status
                    } else {
                        pushPermissionLiveData.value = status
                    }
                }.onFailure { code, msg ->
                    showToastForHttp(code, msg)
                }.onCatch {
                    showToastForHttp(it.errorCode, it.errorMsg)
                }
            }
            showLoadingUI(false, false)
        }
    }
}
