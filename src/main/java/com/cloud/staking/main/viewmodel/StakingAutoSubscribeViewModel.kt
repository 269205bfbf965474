/*
 * Turns requests to enable or disable auto-subscription into loading events and boolean results on
 * AutoSubscribeEvents. Each public method checks login first. It then emits ShowLoading on an IO
 * coroutine and picks the flexible or locked repository call. The outcome becomes a boolean posted
 * to the matching LiveData, and HideLoading is emitted last.
 */
package com.cloud.staking.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.staking.main.repository.StakingRepository

class StakingAutoSubscribeViewModel : BaseViewModel() {

    val events: AutoSubscribeEvents by lazy { AutoSubscribeEvents() }
    private val repository: StakingRepository by lazy { StakingRepository() }

    /**
     * 禁用自动申购
     * isFlexible: 是否是活期理财
     * id: 理财项目的id
     */
    fun disableAutoSubscription(isFlexible: Boolean, id: String) {
        // A logged-out call returns silently, with no loading state and no result, so an observer
        // of disableResultData receives nothing.
        if (!UserManager.getInstance().isLogin()) {
            return
        }

        launchOnIO {
            // emit loading state
            emitEvent(ViewEvent.ShowLoading())
            // 发起请求
            (if (isFlexible) {
                repository.disableFlexibleAutoSubscription(id)
            } else {
                repository.disableLockedAutoSubscription(id)
            }).onSuccess { result ->
                result?.also {
                    // A null success payload counts as failure; otherwise the server's status is
                    // passed on, so status=false posts false.
                    events.postDisableResult(it.status)
                } ?: kotlin.run {
                    events.postDisableResult(false)
                }
            }.processError {
                // Errors also post false, so observers never get true from a failed request.
                events.postDisableResult(false)
            }
            // emit loading disappear state
            emitEvent(ViewEvent.HideLoading)
        }
    }

    fun enableAutoSubscription(isFlexible: Boolean, id: String) {
        if (!UserManager.getInstance().isLogin()) {
            return
        }

        launchOnIO {
            // emit loading state
            emitEvent(ViewEvent.ShowLoading())
            // 发起请求
            (if (isFlexible) {
                repository.enableFlexibleAutoSubscription(id)
            } else {
                repository.enableLockedAutoSubscription(id)
            }).onSuccess { result ->
                result?.also {
                    // Mirrors the disable path: a null payload or an error maps to false, and a
                    // present payload posts its status.
                    events.postEnableResult(it.status)
                } ?: kotlin.run {
                    events.postEnableResult(false)
                }
            }.processError {
                events.postEnableResult(false)
            }
            // emit loading disappear state
            emitEvent(ViewEvent.HideLoading)
        }
    }

    /**
     * Separate channels let a screen tell enable results from disable results.
     */
    class AutoSubscribeEvents {
        // enable 状态监听
        private val enableResult: MutableLiveData<Boolean> = MutableLiveData()
        /**
         * Exposed as LiveData, so outside code can observe but cannot set values.
         */
        val enableResultData: LiveData<Boolean> = enableResult
        fun postEnableResult(result: Boolean) {
            enableResult.postValue(result)
        }

        // disable 状态监听
        private val disableResult: MutableLiveData<Boolean> = MutableLiveData()
        val disableResultData: LiveData<Boolean> = disableResult
        fun postDisableResult(result: Boolean) {
            disableResult.postValue(result)
        }
    }
}
