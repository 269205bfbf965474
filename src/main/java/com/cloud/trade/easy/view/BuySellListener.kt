/*
 * Callback interface that reports a switch between the buy and sell sides.
 */
package com.cloud.trade.easy.view

interface BuySellListener {

    fun onSideChanged(isBuy : Boolean)

}
