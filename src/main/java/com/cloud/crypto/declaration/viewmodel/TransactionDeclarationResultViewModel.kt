/*
 * Fetches the unsubmitted declaration count on an IO coroutine, emits show-loading and
 * hide-loading events around the request, and publishes the result through countHolder.
 */
package com.cloud.crypto.declaration.viewmodel

import com.cloud.crypto.declaration.repository.DeclarationRepository
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO

class TransactionDeclarationResultViewModel : BaseViewModel() {

    val countHolder by lazy { UnSubmitCountHolder() }

    private val repository by lazy { DeclarationRepository() }

    fun getUnSubmitList() {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            repository.getUnSubmitDeclarationCount()
                .onCompletion {
                    emitEvent(ViewEvent.HideLoading)
                }
                .onSuccess {
                    // A null response gives a null count, the same value posted on error, so
                    // observers cannot tell the two apart.
                    countHolder.postCount(it?.count)
                }
                .processError {
                    countHolder.postCount(null)
                }

        }
    }

}
