/*
 * Pairs a close code with its reason; USER_EXIT uses 1000, WebSocket's normal-closure code.
 */
package com.finance.happywss.model

class WebSocketCloseData(val code: Int, val reason: String) {
    companion object {
        val USER_EXIT = WebSocketCloseData(1000, "close")
    }
}
