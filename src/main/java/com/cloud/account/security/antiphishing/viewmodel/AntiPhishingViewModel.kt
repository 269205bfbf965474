/*
 * Loads and saves the account's anti-phishing code through the repository on the IO dispatcher,
 * publishing loaded values to codeStore for observers. Saving shows a loading state, and on
 * success it shows a toast, broadcasts the new code on the event bus and opens a result screen.
 * Failures in either call go to processError.
 */
package com.cloud.account.security.antiphishing.viewmodel

import android.app.Activity
import com.binance.cloud.twofa.api.type.AuthType
import com.cloud.account.R
import com.cloud.account.security.antiphishing.repository.AntiPhishingRepository
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.ext.launchOnIO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import account.security.AntiPhishingNavigator

class AntiPhishingViewModel : BaseViewModel() {

    val codeStore by lazy { AntiPhishingCodeStore() }
    private val repository by lazy { AntiPhishingRepository() }

    fun getAntiPhishingCode() {
        launchOnIO {
            repository.getAntiPhishingCode().onSuccess {
                // A null success result leaves the store unchanged.
                it?.let {
                    codeStore.postCode(it.antiPhishingCode)
                }
            }.processError()
        }
    }

    fun setAntiPhishingCode(
        activity: Activity,
        antiPhishingCode: String,
        authType: AuthType,
        authCode: String
    ) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            repository.setAntiPhishingCode(antiPhishingCode, authType, authCode).onSuccess {
                emitEvent(ViewEvent.ShowToastRes(R.string.e1))
                //接口成功后，通知更新状态并关闭当前页面
                withContext(Dispatchers.Main) {
                    EventBus.with<String>("anti_phishing_exist_code").post(value = antiPhishingCode)
                    // The activity finishes only when the navigator invokes this callback.
                    AntiPhishingNavigator.navigateToResult(activity, antiPhishingCode) {
                        activity.finish()
                    }
                }
            }.processError()
            // This follows processError, so loading hides after both success and failure.
            emitEvent(ViewEvent.HideLoading)
        }
    }
}
