/*
 * Holds a list of OcbsOrder records in one object.
 */
package com.binance.home.entity

class OcbsOrderListBean(
    var list: List<OcbsOrder>
)
