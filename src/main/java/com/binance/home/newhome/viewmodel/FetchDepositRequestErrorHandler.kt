/*
 * On a failed deposit fetch, posts zero as the deposit count and ignores the error code and
 * message.
 */
package com.binance.home.newhome.viewmodel

class FetchDepositRequestErrorHandler(private val viewModel: HomeViewModel) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(errorCode: Int, errorMsg: String?) {
        viewModel.depositCountLiveData.postValue(0)
    }
}
