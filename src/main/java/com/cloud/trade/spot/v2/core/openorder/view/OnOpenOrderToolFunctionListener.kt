/*
 * Callbacks that OpenOrderToolView delivers for refresh requests and for hidden or visibility
 * changes.
 */
package com.cloud.trade.spot.v2.core.openorder.view

interface OnOpenOrderToolFunctionListener {

    fun onRefresh()

    fun onHiddenChanged(hidden: Boolean)

    fun onVisibilityChanged(visible: Boolean)
}
