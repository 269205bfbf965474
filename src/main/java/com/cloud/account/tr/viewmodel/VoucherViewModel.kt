/*
 * Loads the voucher list and claims vouchers through an AccountRepository, publishing results as
 * LiveData and loading or error state as view events. Each call runs inside launchOnUI: it shows
 * progress, awaits the repository result, sends success to LiveData and failures or caught errors
 * to an error toast, then clears progress.
 */
package com.cloud.account.tr.viewmodel

import androidx.lifecycle.MutableLiveData

import com.cloud.account.tr.dto.Voucher
import com.cloud.account.tr.repository.AccountRepository
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnUI

import java.util.ArrayList

class VoucherViewModel : BaseViewModel() {
    val vouchers = MutableLiveData<ArrayList<Voucher>>()
    val claimResult = MutableLiveData<Any>()
    val isRefreshing = MutableLiveData<Boolean>()

    private val repository = AccountRepository()

    /**
     * isInit picks the progress signal: true emits the loading events, false toggles isRefreshing
     * instead.
     */
    fun getVoucherList(isInit: Boolean = true) {
        launchOnUI {
            if (isInit) {
                emitEvent(ViewEvent.ShowLoading(true))
            } else {
                isRefreshing.value = true
            }
            // A null success payload leaves vouchers unchanged, and a null failure message becomes
            // an empty string.
            repository.getVoucherList()
                .onSuccess { if (it != null) vouchers.value = it.list }
                .onFailure { code, msg -> emitEvent(ViewEvent.ShowErrorToast(code, msg ?: "")) }
                .onCatch { emitEvent(ViewEvent.ShowErrorToast(it.errorCode, it.errorMsg)) }
            if (isInit) {
                emitEvent(ViewEvent.HideLoading)
            } else {
                isRefreshing.value = false
            }
        }
    }

    fun claimVoucher(voucherCode: String) {
        launchOnUI {
            emitEvent(ViewEvent.ShowLoading(false))
            // claimResult is only ever set to true, so failures reach the view only as toasts.
            repository.claimVoucher(voucherCode)
                .onSuccess { claimResult.value = true }
                .onFailure { code, msg -> emitEvent(ViewEvent.ShowErrorToast(code, msg ?: "")) }
                .onCatch { emitEvent(ViewEvent.ShowErrorToast(it.errorCode, it.errorMsg)) }
            emitEvent(ViewEvent.HideLoading)
        }
    }
}
