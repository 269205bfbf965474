/*
 * Wraps a mutable list of OcbsOrder values in one holder object.
 */
package com.binance.home

class OcbsOrderListBean(
    var list: List<OcbsOrder>
)
