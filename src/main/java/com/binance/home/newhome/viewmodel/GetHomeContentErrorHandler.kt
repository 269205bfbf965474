/*
 * On a failed home-content fetch, sets the content to an empty string.
 */
package com.binance.home.newhome.viewmodel

class GetHomeContentErrorHandler(private val viewModel: HomeViewModel) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(errorCode: Int, errorMsg: String?) {
        viewModel.contentLiveData.value = ""
    }

}
