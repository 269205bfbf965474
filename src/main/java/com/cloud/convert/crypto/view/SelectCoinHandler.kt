/*
 * Handles a coin picked in the selection list. A source pick stores the coin and asks the
 * fragment's view model for the receivable coins. A target pick copies the coin's source limits
 * onto the current source coin and then sets the coin as the target.
 */
package com.cloud.convert.crypto.view

import com.cloud.convert.common.model.data.ConvertCoinModel
import com.cloud.convert.crypto.viewmodel.CoinSelectionHolder

/**
 * 币种选择回调
 * 选择源币种时更新源币种并通知ViewModel；
 * 否则用所选币种的源限额更新当前源币种，并设置目标币种
 */
class SelectCoinHandler(
    private val holder: CoinSelectionHolder,
    private val fragment: CryptoConvertFragment
) : (Int, ConvertCoinModel, Boolean) -> Unit {

    override fun invoke(position: Int, coin: ConvertCoinModel, isSource: Boolean) {
        if (isSource) {
            holder.setSourceCoin(coin)
            fragment.viewModel.getReceiveCoinList(coin, null)
        } else {
            val current = holder.getSourceCoin().value
            if (current != null) {
                // The stored source object is mutated in place and then passed back to
                // setSourceCoin.
                current.minAmount = coin.sourceMinAmount
                current.maxAmount = coin.sourceMaxAmount
                holder.setSourceCoin(current)
            }
            holder.setTargetCoin(coin)
        }
    }
}
