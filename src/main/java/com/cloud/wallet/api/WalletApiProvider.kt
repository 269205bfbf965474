/*
 * Contract that ServiceLocator resolves to obtain the wallet service, which may be null.
 */
package com.cloud.wallet.api

interface WalletApiProvider {
    fun getWalletApi(): WalletApiService?
}
