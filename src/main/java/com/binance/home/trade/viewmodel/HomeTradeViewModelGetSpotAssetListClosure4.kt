/*
 * Turns an HttpError from the spot asset list request into a toast by handing its errorCode and
 * errorMsg to showToastForHttp.
 */
package com.binance.home.trade.viewmodel

import com.cloud.lib.http.response.HttpError

internal class HomeTradeViewModelGetSpotAssetListClosure4(private val model: HomeTradeViewModel) : suspend (HttpError) -> Unit {
    override suspend fun invoke(error: HttpError) {
        model.showToastForHttp(error.errorCode, error.errorMsg)
    }
}
