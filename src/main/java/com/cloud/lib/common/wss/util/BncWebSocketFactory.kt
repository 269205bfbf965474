/*
 * Creates OKHttpWebSocket instances around the client carried by WssConfig, and create and
 * createWithHeader both build the same socket from that client.
 */
package com.cloud.lib.common.wss.util

import com.finance.happywss.core.base.IWebSocket
import com.finance.happywss.core.base.IWebSocketFactory
import com.finance.happywss.core.config.WssConfig
import com.finance.happywss.core.okhttpwebsoket.OKHttpWebSocket

class BncWebSocketFactory : IWebSocketFactory {
    override fun create(wssConfig: WssConfig): IWebSocket {
        // A null client fails here with NullPointerException, and no default client is built in
        // its place.
        val client = wssConfig.client!!
        return OKHttpWebSocket(client)
    }

    // The header is not applied to the socket
    override fun createWithHeader(wssConfig: WssConfig, header: Map<String, String>): IWebSocket {
        val client = wssConfig.client!!
        return OKHttpWebSocket(client)
    }
}
