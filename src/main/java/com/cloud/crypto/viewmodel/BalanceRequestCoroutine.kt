/*
 * Wraps a spot asset list request as a suspend function value that takes a CoroutineScope, so a
 * caller can run it as one step of the withdraw flow.
 */
package com.cloud.crypto.viewmodel

import android.content.Context
import com.cloud.crypto.api.model.CryptoWithdrawArgument
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.wallet.api.dto.SpotAssetListDto
import kotlinx.coroutines.CoroutineScope

/**
 * 资金账户余额
 */
class BalanceRequestCoroutine(
    private val viewModel: CryptoWithdrawViewModel,
    private val context: Context,
    private val arg: CryptoWithdrawArgument
) : suspend (CoroutineScope) -> ResponseHolder<SpotAssetListDto> {

    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<SpotAssetListDto> {
        // The scope is not used; the result comes straight from the view model's repository for
        // the argument's asset.
        return viewModel.repository.getSpotAssetList(context, arg.asset)
    }
}
