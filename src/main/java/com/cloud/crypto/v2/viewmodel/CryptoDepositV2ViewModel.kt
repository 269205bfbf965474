/*
 * Backs a crypto deposit screen by loading reminder status, deposit address and capital config
 * from the repository. Each method emits ShowLoading, runs the repository call on an IO coroutine,
 * writes successful results into stateHolder and hands failures to processError. The reminder
 * calls hide loading in onCompletion, getDepositAddress hides it after the call chain, and init
 * hides it on both the non-null and null config paths.
 */
package com.cloud.crypto.v2.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.cloud.crypto.api.model.CryptoDepositArgument
import com.cloud.crypto.repository.CryptoRepository
import com.cloud.crypto.v2.prewarm.CryptoDepositPreWarmTask
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.lib.common.prompter.commontip.CommonTipPrompter

class CryptoDepositV2ViewModel : BaseViewModel() {
    /**
     * Receives every result written by this class; built on first access.
     */
    val stateHolder: WithdrawViewModel by lazy { WithdrawViewModel() }
    private val repository: CryptoRepository by lazy(CryptoRepositoryFactory)

    fun addReminder(asset: String, network: String) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            repository.addCapitalReminder(asset, network, "1")
                .onCompletion {
                    emitEvent(ViewEvent.HideLoading)
                }
                .onSuccess {
                    // A null success result leaves the stored result untouched.
                    it?.also {
                        stateHolder.setResult(it)
                    }
                }.processError()
        }
    }


    fun getCapitalReminder(asset: String, network: String) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            repository.getCapitalReminder(asset, network, "1")
                .onCompletion {
                    emitEvent(ViewEvent.HideLoading)
                }
                .onSuccess {
                    // Maps the reminder to a flag: a null result or any status other than 0 (for
                    // example 1) gives false, and only status 0 gives true.
                    if (null == it) {
                        stateHolder.setStatus(false)
                    } else {
                        if (it.status == 0) {
                            stateHolder.setStatus(true)
                        } else {
                            stateHolder.setStatus(false)
                        }
                    }
                }.processError()
        }
    }

    fun getDepositAddress(asset: String, network: String) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            repository.getDepositAddress(asset, network)
                .onSuccess {
                    it?.also { address ->
                        stateHolder.setDepositAddress(address)
                    }
                }.processError()
            // Runs after the onSuccess and processError chain rather than in an onCompletion
            // block.
            emitEvent(ViewEvent.HideLoading)
        }
    }


    fun init(
        context: Context,
        arg: CryptoDepositArgument,
        tipPosition: Int
    ) {
        // Starts the tip fetch in viewModelScope apart from the IO job, so it does not wait for
        // the loading state.
        CommonTipPrompter.instance.getCommonTip(context, viewModelScope, tipPosition)
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            // A null result means there is nothing to handle besides hiding the loading state
            CryptoDepositPreWarmTask.useCapitalConfig(context, repository, arg.asset)
                ?.let {
                    // The collector receives this ViewModel, and processError runs only when
                    // onSuccess returns a non-null value.
                    it.onSuccess(CryptoDepositCapitalCollector(this@CryptoDepositV2ViewModel))
                        ?.also {
                            it.processError()
                        }
                    emitEvent(ViewEvent.HideLoading)
                }
                ?: emitEvent(ViewEvent.HideLoading)
        }
    }
}
