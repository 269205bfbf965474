/*
 * Immutable value type returned by getCoinTokens; only android may be null.
 */
package com.binance.home.repo.entity

data class CoinToken(val tagCategory: Int, val tag: String, val android: String?)
