/*
 * Callback that receives a text message and returns a boolean result.
 */
package com.binance.common.library.listener

interface OnMessageListener {
    fun onMessage(msg: String): Boolean
}
