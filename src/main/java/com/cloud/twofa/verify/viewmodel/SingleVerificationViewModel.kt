/*
 * Runs two verification steps in coroutines and reports them through stateHolder and view events.
 * quickLogin finds a navigator from the context, sends the stored quick-login token with the
 * Google channel value and the given auth code, and on success saves the returned tokens in
 * UserManager. sendSMSCode asks the repository to send a code and stores any returned response.
 * retryCount is kept across quickLogin calls, so repeated failures share one budget.
 */
package com.cloud.twofa.verify.viewmodel

import android.content.Context
import auth.twofa.TwoFaNavigatorLocator
import com.binance.cloud.twofa.api.type.AuthType
import com.cloud.lib.common.auth.AuthProcessor
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.lib.common.ext.launchOnUI
import com.cloud.twofa.R
import com.cloud.twofa.api.model.verify.request.SendSMSRequest
import com.cloud.twofa.verify.repository.TwoFaRepository

class SingleVerificationViewModel : BaseViewModel() {

    val stateHolder: WhatsappAuthLiveData by lazy { WhatsappAuthLiveData() }

    private val repository: TwoFaRepository by lazy { TwoFaRepository() }

    /**
     * Lowered at the start of every quickLogin call, even when the call stops early, so the fifth
     * call sees zero.
     */
    private var retryCount = 5 //最多尝试5次

    // 使用快速登录令牌，模拟google一键登录方式静默登录
    @Suppress("unused")
    fun quickLogin(context: Context, authCode: String) {
        launchOnUI {
            emitEvent(ViewEvent.ShowLoading(true))
            retryCount -= 1
            // With no navigator or no response, only the loading indicator is hidden and
            // stateHolder is left unchanged.
            val navigator = TwoFaNavigatorLocator.findNavigator(context) ?: run {
                emitEvent(ViewEvent.HideLoading)
                return@launchOnUI
            }
            val quickLoginToken = UserManager.getInstance().getQuickLoginToken()
            val loginChannel = AuthType.GOOGLE.value
            val response = navigator.quickLogin(quickLoginToken, loginChannel, authCode)
                ?: run {
                    emitEvent(ViewEvent.HideLoading)
                    return@launchOnUI
                }

            // onCompletion hides loading; a successful but null payload is reported as a failed
            // send.
            response
                .onCompletion { emitEvent(ViewEvent.HideLoading) }
                ?.onSuccess { it ->
                    if (it != null) {
                        UserManager.getInstance().apply {
                            setToken(it.token)
                            setCsrfToken(it.csrftoken)
                            setSessionToken(it.sessionToken)
                            setQuickLoginToken(it.quickLoginToken)
                        }
                        stateHolder.setSendSuccess(true)
                    } else {
                        stateHolder.setSendSuccess(false)
                    }
                }
                ?.onFailure { code, msg ->
                    if (AuthProcessor.checkUnauthenticated(code)) {
                        stateHolder.setSendSuccess(false)
                    } else if (retryCount <= 0) {
                        stateHolder.setSendSuccess(false)
                    }
                    emitEvent(ViewEvent.ShowErrorToast(code, msg ?: ""))
                }
                ?.onCatch { e ->
                    if (AuthProcessor.checkUnauthenticated(e.errorCode)) {
                        stateHolder.setSendSuccess(false)
                    } else if (retryCount <= 0) {
                        stateHolder.setSendSuccess(false)
                    }
                    emitEvent(ViewEvent.ShowErrorToast(e.errorCode, e.errorMsg))
                }
        }
    }

    fun sendSMSCode(request: SendSMSRequest) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading(false))
            repository
                .sendSMSCode(request)
                .onSuccess {
                    // The result is enabled on any success, but the response is stored only when
                    // it is not null.
                    stateHolder.setEnableResult(true)
                    if (it != null) {
                        stateHolder.setSmsResponse(it)
                    }
                    emitEvent(ViewEvent.ShowToastRes(R.string.twofa_code_sent))
                }
                .processError()
            // Emitted after the whole chain returns, because this chain has no onCompletion step.
            emitEvent(ViewEvent.HideLoading)
        }
    }
}
