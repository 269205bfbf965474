/*
 * Pairs a close code with reason text; the companion holds two shared presets.
 */
package com.calvemex.im.core.model

class WebSocketClosedReason(val code: Int, val reason: String) {

    companion object {
        val USER_CLOSED = WebSocketClosedReason(1000, "USER_CLOSED")
        val RECONNECT_CLOSED = WebSocketClosedReason(1001, "RECONNECT_CLOSED")
    }
}
