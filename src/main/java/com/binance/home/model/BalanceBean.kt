package com.binance.home.model

/**
 * The entry type of the order book's symbol-info answer (TradeOrderViewModel's type token), written from that caller,
 * which reads none of its fields.
 */
class BalanceBean
