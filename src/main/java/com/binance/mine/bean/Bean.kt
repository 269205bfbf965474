/*
 * Holds one string that defaults to a fixed fragment label.
 */
package com.binance.mine.bean

data class Bean(val str: String = "Mine Fragment")
