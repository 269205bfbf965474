/*
 * Supplies the wallet API service, returning a new implementation instance on each call.
 */
package com.cloud.wallet.di

import com.cloud.wallet.api.WalletApiService

object WalletModule {

    fun provideWalletApiService(): WalletApiService {
        return WalletApiServiceImpl()
    }
}
