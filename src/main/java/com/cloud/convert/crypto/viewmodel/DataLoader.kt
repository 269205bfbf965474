/*
 * Loads data for a CryptoConvertViewModel using a coroutine scope supplied by the caller,
 * optionally between ShowLoading and HideLoading events. Asset info is requested only while the
 * view model's asset list is empty, and the spot account only for a logged-in user; the spend-coin
 * list is always requested. Results reach the view model's handlers as asset info, then balance,
 * then spend coins, the last together with the scope and initial asset codes.
 */
package com.cloud.convert.crypto.viewmodel

import android.content.Context
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class DataLoader(
    private val showLoading: Boolean,
    private val viewModel: CryptoConvertViewModel,
    private val initSpendAssetCode: String?,
    private val initReceiveAssetCode: String?,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (showLoading) {
            viewModel.emitEvent(BaseViewModel.ViewEvent.ShowLoading())
        }

        // The requests run concurrently; their results are handled in order.
        val assetListAsync =
            if (viewModel.assetList.isEmpty()) {
                scope.async {
                    viewModel.convertRepository.getAllAssetInfo()
                }
            } else {
                null
            }
        val balanceAsync =
            if (UserManager.getInstance().isLogin()) {
                scope.async {
                    viewModel.cryptoConvertRepository.getSpotAccount(context)
                }
            } else {
                null
            }
        val spendCoinsAsync = scope.async {
            viewModel.convertRepository.getConvertFromCoinList()
        }

        // A skipped request or a null response skips its handler.
        assetListAsync?.await()?.let { viewModel.handleAssetInfoResponse(it) }

        balanceAsync?.await()?.let { viewModel.handleBalanceResponse(it) }

        val spendCoins = spendCoinsAsync.await()
        viewModel.handleSpendCoinsResponse(
            scope,
            spendCoins,
            initSpendAssetCode,
            initReceiveAssetCode
        )

        if (showLoading) {
            viewModel.emitEvent(BaseViewModel.ViewEvent.HideLoading)
        }
    }
}
