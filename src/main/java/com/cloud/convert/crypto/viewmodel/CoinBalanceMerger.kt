package com.cloud.convert.crypto.viewmodel

import com.cloud.convert.common.model.data.ConvertCoinModel
import com.cloud.wallet.api.dto.SpotAccountAsset

/**
 * Puts the spot account's free amount of each asset on the coin of the same code as its balance
 * (the amount that can be spent); a coin without an account asset keeps its balance.
 */
object CoinBalanceMerger {
    fun merge(coins: List<ConvertCoinModel>, assets: List<SpotAccountAsset>): List<ConvertCoinModel> {
        val free = assets.associate { it.asset to it.free }
        return coins.map { coin -> free[coin.assetCode]?.let { coin.copy(balance = it) } ?: coin }
    }
}
