/*
 * Callback interface for changes to the selected pair and its price.
 */
package com.cloud.trade.easy.view

import com.cloud.trade.easy.model.dto.EasyTradePair

interface MarketListener {

    fun onPairChanged(pair : EasyTradePair)

    fun onRateChanged(marketData : String)

}
