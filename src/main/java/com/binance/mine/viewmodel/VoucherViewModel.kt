/*
 * Loads the voucher list and claims vouchers through MineRepo inside launchOnUI blocks, and
 * publishes the outcomes in LiveData for the view to observe. A list request shows either the full
 * loading UI or the isRefreshing flag, depending on the caller's flag. Claiming shows a
 * non-full-screen loader. Failures and caught errors both become HTTP toasts.
 */
package com.binance.mine.viewmodel

import androidx.lifecycle.MutableLiveData

import com.binance.common.library.base.simple.BaseSimpleViewModel
import com.binance.mine.MineRepo
import com.binance.mine.dto.Voucher

class VoucherViewModel : BaseSimpleViewModel() {

    val voucherList = MutableLiveData<ArrayList<Voucher>>()

    val voucherResult = MutableLiveData<Boolean>()

    val isRefreshing = MutableLiveData<Boolean>()

    private val repo by lazy { MineRepo() }

    /**
     * Passing true, for a pull-to-refresh, drives isRefreshing instead of the full-screen loader.
     */
    fun getVoucherList(isFromRefreshLayout: Boolean = false) {
        launchOnUI {
            if (!isFromRefreshLayout) {
                showLoadingUI(true, true)
            } else {
                isRefreshing.value = true
            }
            repo
                .getVoucherList()
                .onSuccess {
                    it?.let { voucherList.value = it.list }
                }
                .onFailure { code, msg ->
                    showToastForHttp(code, msg)
                }
                .onCatch { showToastForHttp(it.errorCode, it.errorMsg) }

            // Mirrors the branch chosen at the start, so the same indicator that was shown is
            // cleared.
            if (!isFromRefreshLayout)
                showLoadingUI(false, true)
            else
                isRefreshing.value = false
        }
    }

    fun claimVoucher(voucherCode: String) {
        launchOnUI {
            showLoadingUI(true, isFullScreen = false)
            repo
                .claimVoucher(voucherCode)
                .onSuccess {
                    // voucherResult is only ever set to true here; a null success body leaves it
                    // unchanged.
                    if (it != null)
                        voucherResult.value = true
                }
                .onFailure { code, msg -> showToastForHttp(code, msg) }
                .onCatch { showToastForHttp(it.errorCode, it.errorMsg) }
            showLoadingUI(false, isFullScreen = false)
        }
    }

}
