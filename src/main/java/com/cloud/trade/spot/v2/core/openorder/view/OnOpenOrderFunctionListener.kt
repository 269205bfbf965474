/*
 * Callbacks the open-order list raises for loading, order counts and adjustment success.
 */
package com.cloud.trade.spot.v2.core.openorder.view

interface OnOpenOrderFunctionListener {

    fun onLoadingChanged()

    fun onOrderCountChanged(orderCount: Int, total: Int)

    fun onAdjustSuccess()
}
