/*
 * Loads what the withdraw flow needs: spot balance and withdraw limit start in parallel on the
 * given scope, and capital config is fetched or taken from the argument. Results reach the view
 * model as capital config, then balance, then limit.
 */
package com.cloud.crypto.v2.viewmodel

import android.content.Context
import com.cloud.crypto.api.model.CryptoWithdrawArgument
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class NecessaryRequests(
    private val arg: CryptoWithdrawArgument,
    private val viewModel: CryptoWithdrawV2ViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val spotRequest = scope.async {
            viewModel.repositoryLazy.getSpotAssetList(context, arg.asset)
        }
        val withdrawLimitRequest = scope.async {

            viewModel.repositoryLazy.getWithdrawLimitInfo()

        }

        // The capital config is only requested when the argument does not already carry it
        if (arg.capital == null) {
            val capitalRequest = scope.async {
               viewModel.repositoryLazy.getCapitalConfig(context, arg.asset, viewModel.retryCount.toLong())
            }
            capitalRequest.await()?.let { viewModel.handleCapitalConfig(it) }
        } else {
            // Wrapping the carried config as a success lets one handler serve both paths.
            viewModel.handleCapitalConfig(ResponseHolder.Success(arg.capital))
        }

        // A null balance result is skipped.
        spotRequest.await()?.let { viewModel.handleBalance(it) }
        withdrawLimitRequest.await().let{ viewModel.handleWithdrawLimitInfo(it) }
    }
}
