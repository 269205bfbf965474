package com.cloud.convert.crypto.viewmodel

import androidx.lifecycle.LiveData
import com.cloud.convert.common.model.data.ConvertCoinModel

/** The chosen pair that the coin dialog's handler reads and sets (the screen's view state holds it). */
interface CoinSelectionHolder {
    fun getSourceCoin(): LiveData<ConvertCoinModel>

    fun setSourceCoin(coin: ConvertCoinModel)

    fun setTargetCoin(coin: ConvertCoinModel)
}
