/*
 * Holds an in-memory on/off flag per pair key; unset pairs read as off.
 */
package com.binance.home.kline.ui.draw

object PairStateStore {
    private val pairStates = mutableMapOf<String, Boolean>()

    fun isPairEnabled(pair: String): Boolean {
        return pairStates[pair] ?: false // 默认关闭
    }

    fun setPairEnabled(pair: String, enabled: Boolean) {
        pairStates[pair] = enabled
    }
}
