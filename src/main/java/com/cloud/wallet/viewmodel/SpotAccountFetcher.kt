/*
 * Fetches the spot account from the wallet API found through the app context; if that lookup
 * returns null, !! throws NullPointerException.
 */
package com.cloud.wallet.viewmodel

import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.wallet.api.dto.SpotAccountDto
import com.cloud.wallet.api.WalletApiLocator

class SpotAccountFetcher : suspend () -> ResponseHolder<SpotAccountDto> {
    override suspend fun invoke(): ResponseHolder<SpotAccountDto> =
        WalletApiLocator.loadWalletApi(AppUtils.getContext())!!.getSpotAccountNew()
}
