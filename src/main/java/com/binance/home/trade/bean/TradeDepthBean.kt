/*
 * Data holder for one price and quantity, both defaulting to "--".
 */
package com.binance.home.trade.bean

data class TradeDepthBean(var price:String="--",var quantity:String="--")
