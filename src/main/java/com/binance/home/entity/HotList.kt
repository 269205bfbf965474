/*
 * Holds a mutable list of HotInfo entries, empty by default.
 */
package com.binance.home.entity

data class HotList(var list: MutableList<HotInfo> = mutableListOf())
