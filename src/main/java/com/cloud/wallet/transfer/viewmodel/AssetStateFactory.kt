/*
 * Zero-argument initializer passed to lazy in TransferSearchViewModel; each call builds a new
 * SearchAssetState.
 */
package com.cloud.wallet.transfer.viewmodel

import kotlin.jvm.internal.Lambda

internal object AssetStateFactory : Lambda<SearchAssetState>(0), Function0<SearchAssetState> {
    override fun invoke(): SearchAssetState {
        return SearchAssetState()
    }
}
