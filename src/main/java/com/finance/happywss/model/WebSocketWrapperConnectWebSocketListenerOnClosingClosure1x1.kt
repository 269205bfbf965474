/*
 * A no-argument function object that, when invoked, calls reconnect on the wrapper it holds.
 */
package com.finance.happywss.model

internal class WebSocketWrapperConnectWebSocketListenerOnClosingClosure1x1(private val wrapper: WebSocketWrapper) : () -> Unit {
    override fun invoke() {
        wrapper.reconnect()
    }
}
