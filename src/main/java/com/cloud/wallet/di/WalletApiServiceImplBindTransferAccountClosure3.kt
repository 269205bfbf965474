/*
 * Reports success to the optional callback as true with an empty message; the received DTO, even a
 * null one, is ignored.
 */
package com.cloud.wallet.di

import com.cloud.wallet.api.dto.BinanceOauthDto

internal class WalletApiServiceImplBindTransferAccountClosure3(private val callback: ((Boolean, String?) -> Unit)?) :
    suspend (BinanceOauthDto?) -> Unit {

    override suspend operator fun invoke(any: BinanceOauthDto?) {
        callback?.invoke(true, "")
    }
}
