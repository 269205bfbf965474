/*
 * Fetches deposit and withdrawal detail records for one history entry and exposes them as
 * LiveData, picking the Toko or TR API call from AppProfile.site; any other site fetches nothing.
 * Each request runs in viewModelScope, looks up the wallet API on every call and stops quietly if
 * it is null. A value is posted only when the call succeeds with a non-null payload, so only the
 * LiveData for the current site ever gets filled by this class. Cancelling a withdrawal posts true
 * or false to cancelResult and shows a toast through emitEvent.
 */
package com.cloud.wallet.internal.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.utils.AppUtils
import com.cloud.wallet.api.WalletApiLocator
import com.cloud.wallet.api.dto.TRDepositDetail
import com.cloud.wallet.api.dto.TRWithdrawsDetail
import com.cloud.wallet.api.dto.TokoDepositDetail
import com.cloud.wallet.api.dto.TokoWithdrawDetail
import kotlinx.coroutines.launch

class HistoryDetailViewModel : BaseViewModel() {

    private val tokoDepositDetail = MutableLiveData<TokoDepositDetail>()
    private val tokoWithdrawDetail = MutableLiveData<TokoWithdrawDetail>()
    private val refreshTrigger = MutableLiveData<Unit>()




    fun getTokoDepositDetail() = tokoDepositDetail

    fun getTokoWithdrawDetail() = tokoWithdrawDetail

    private val cancelResult = MutableLiveData<Boolean>()




    fun getCancelResult() = cancelResult

    val refreshEvents: LiveData<Unit> get() = refreshTrigger
    private val trDepositDetail = MutableLiveData<TRDepositDetail>()
    private val trWithdrawDetail = MutableLiveData<TRWithdrawsDetail>()

    fun getTrDepositDetail(): MutableLiveData<TRDepositDetail> = trDepositDetail

    fun getTrWithdrawDetail(): MutableLiveData<TRWithdrawsDetail> = trWithdrawDetail

    fun getDepositDetail(historyId: String) {
        // An empty id returns before any coroutine starts; getWithdrawDetail has no such check and
        // sends the id as given.
        if (historyId.isEmpty()) return
        viewModelScope.launch {
            when (AppProfile.site) {
                AppProfile.Site.Toko -> {
                    // return@launch ends only this coroutine; the outer function has already
                    // returned by the time it runs.
                    val walletServer = WalletApiLocator.loadWalletApi(AppUtils.getContext()) ?: return@launch
                    // Toko responses wrap the record, so the nested detail is posted; a null
                    // response or null detail leaves the LiveData unchanged.
                    walletServer.getTokoDepositDetail(historyId)?.onSuccess { it ->
                        it?.detail?.let {
                            tokoDepositDetail.value = it
                        }
                    }
                }
                AppProfile.Site.TR -> {
                    val walletServer = WalletApiLocator.loadWalletApi(AppUtils.getContext())?: return@launch
                    // TR responses are the detail object itself, so it is posted directly when
                    // non-null.
                    walletServer.getTRDepositDetail(historyId)?.onSuccess {  it: TRDepositDetail? ->
                        it?.let {
                            trDepositDetail.value = it
                        }
                    }
                }
                else -> {}
            }
        }
    }



    fun getWithdrawDetail(historyId: String) {
        viewModelScope.launch {
            when (AppProfile.site) {
                AppProfile.Site.Toko -> {
                    val walletServer = WalletApiLocator.loadWalletApi(AppUtils.getContext())?:return@launch
                    // Same unwrapping as the Toko deposit branch: only a non-null nested detail
                    // reaches the observers.
                    walletServer.getTokoWithdrawDetail(historyId)?.onSuccess { it ->
                        it?.detail?.let {
                            tokoWithdrawDetail.value = it
                        }
                    }
                }
                AppProfile.Site.TR -> {
                    val walletServer = WalletApiLocator.loadWalletApi(AppUtils.getContext())?:return@launch
                    walletServer.getTRWithdrawDetail(historyId)?.onSuccess { it: TRWithdrawsDetail? ->
                        it?.let {
                            trWithdrawDetail.value = it
                        }
                    }
                }
                else -> {}
            }
        }
    }

    fun cancelWithdraw(withdrawId: String, isFiat:Boolean) {
        viewModelScope.launch {
            val walletServer = WalletApiLocator.loadWalletApi(AppUtils.getContext())?:return@launch
            walletServer.cancelWithdraw(withdrawId, isFiat)?.onSuccess {
                // Success posts true before the toast, so observers see the result even if the
                // event is not handled.
                cancelResult.value = true
                emitEvent(ViewEvent.ShowToast("Cancel Success"))
            }?.onFailure { code, msg ->
                cancelResult.value = false
                // Failure posts false and toasts the server message, or an empty string when the
                // message is null.
                emitEvent(ViewEvent.ShowToast(msg ?: ""))
            }
        }
    }
}
