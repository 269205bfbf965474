/*
 * Supplies the user's spot account from the wallet API located for a context.
 */
package com.cloud.convert.crypto.repository

import android.content.Context
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.wallet.api.WalletApiLocator
import com.cloud.wallet.api.dto.SpotAccountDto

/**
 * 加密货币兑换仓库
 * 负责提供用户的现货账户数据
 */
class CryptoConvertRepository {


    /**
     * This returns null when no wallet API loads, because the safe call then skips the request.
     */
    suspend fun getSpotAccount(context: Context): ResponseHolder<SpotAccountDto>? {
        return WalletApiLocator.loadWalletApi(context)?.getSpotAccount()
    }

}
