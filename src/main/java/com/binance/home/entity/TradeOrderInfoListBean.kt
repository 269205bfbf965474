/*
 * Wraps a read-only List of TradeOrderInfo; the wrapper itself is not Serializable.
 */
package com.binance.home.entity

class TradeOrderInfoListBean(var list: List<TradeOrderInfo>)
