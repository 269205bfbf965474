/*
 * Changes the account language setting inside a launchOnUI coroutine. It emits ShowLoading and
 * forwards the language to InboxService only when the user has an inbox login. It then sends the
 * language through SettingsRequest, emits HideLoading and posts true to languageUpdated for
 * observers.
 */
package com.cloud.account.settings.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.cloud.account.settings.request.SettingsRequest
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.base.mvvm.BaseViewModel.ViewEvent.HideLoading
import com.cloud.lib.common.base.mvvm.BaseViewModel.ViewEvent.ShowLoading
import com.cloud.lib.common.ext.launchOnUI
import com.cloud.lib.datacenter.inbox.InboxService

class LanguageViewModel2 : BaseViewModel() {
    /**
     * Lazily built, so no SettingsRequest exists until the first update.
     */
    private val settingsRequest by lazy {
        SettingsRequest()
    }
    val languageUpdated = MutableLiveData<Boolean>()

    fun updateLanguageSetting(context: Context, lang: String) {
        launchOnUI {
            emitEvent(ShowLoading())
            if (UserManager.getInstance().isInboxLogin()){
                InboxService.getInstance().changeLanguage(lang)
            }
            settingsRequest.updateLanguageSetting(lang).onCompletion {
                languageUpdated.postValue(true)
            }
            emitEvent(HideLoading)
            // This post is not gated on the request's outcome, so observers are notified even if
            // the update failed.
            languageUpdated.postValue(true)
        }

    }
}
