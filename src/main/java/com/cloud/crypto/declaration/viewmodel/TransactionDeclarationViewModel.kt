/*
 * Loads city, country and provider lists through a repository on a background coroutine and stores
 * each non-null result in a shared form state, then submits a declaration built from that state.
 * Each request emits a loading event first and registers a hide-loading step on completion.
 */
package com.cloud.crypto.declaration.viewmodel

import com.cloud.crypto.declaration.repository.DeclarationRepository
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO

class TransactionDeclarationViewModel : BaseViewModel() {

    /**
     * Created on first access; the three loaders write into it and submit reads its argument and
     * form from it.
     */
    val state by lazy { DeclarationFormViewModel() }

    /**
     * The factory passed to lazy builds the repository, so none exists until the first request.
     */
    private val repository: DeclarationRepository by lazy(DeclarationRepositoryFactory)

    /**
     * 拉取城市列表
     */
    fun getCityList() {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            repository.getCityList()
                .onCompletion { emitEvent(ViewEvent.HideLoading) }
                .onSuccess {
                    // A null payload leaves the previously stored cities unchanged rather than
                    // clearing them.
                    if (it != null) {
                        state.setCities(it)
                    }
                }
                .processError()
        }
    }

    /**
     * 拉取国家地区列表
     */
    fun getCountryList() {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            repository.getCountryList()
                .onCompletion { emitEvent(ViewEvent.HideLoading) }
                .onSuccess {
                    if (it != null) {
                        state.setCountries(it)
                    }
                }
                .processError()
        }
    }

    /**
     * 拉取提供商列表
     */
    fun getProviderList() {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            repository.getProviderList()
                .onCompletion { emitEvent(ViewEvent.HideLoading) }
                .onSuccess { result ->
                    if (result != null) {
                        // Only the list inside the provider result is stored.
                        state.setProviders(result.list)
                    }
                }
                .processError()
        }
    }

    /**
     * 提交申报
     */
    fun submit() {
        // Without a declaration argument nothing is launched, so no loading event is emitted
        // either.
        val argument = state.declarationArgument ?: return
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading(false))
            repository.submitDeclaration(argument, state.declarationForm)
                .onCompletion(HideLoadingContinuation(this@TransactionDeclarationViewModel))
                .onSuccess(SubmitSuccessContinuation(this@TransactionDeclarationViewModel))
                .processError()
        }
    }

}
