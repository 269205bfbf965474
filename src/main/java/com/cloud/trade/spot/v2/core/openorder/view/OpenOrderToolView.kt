/*
 * Inputs a tool view takes — balance, symbol filter, KYC features, trade side and order counts —
 * plus the listener that receives its refresh and visibility callbacks.
 */
package com.cloud.trade.spot.v2.core.openorder.view

import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto
import com.cloud.wallet.api.dto.SpotAsset
import order.OrderSide2

interface OpenOrderToolView {

    fun setBalance(balance: SpotAsset?)

    fun filterBySymbol(symbol: String)

    fun setKycFeatures(features: NewUserKycFeaturesDto?)

    fun setTradeSide(tradeSide: OrderSide2)

    fun updateCounts(orderCount: Int, total: Int)

    fun setOnOpenOrderToolFunctionListener(listener: OnOpenOrderToolFunctionListener)
}
