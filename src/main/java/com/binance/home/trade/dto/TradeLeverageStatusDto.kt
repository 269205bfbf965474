/*
 * Carries a single integer status field, mapped from JSON by name.
 */
package com.binance.home.trade.dto

data class TradeLeverageStatusDto(var status: Int)
