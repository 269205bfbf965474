/*
 * Wraps the client held in WssConfig in a new OKHttpWebSocket, doing exactly the same thing
 * whether or not a header map is passed.
 */
package com.cloud.lib.common.wss.util

import com.finance.happywss.core.base.IWebSocket
import com.finance.happywss.core.base.IWebSocketFactory
import com.finance.happywss.core.config.WssConfig
import com.finance.happywss.core.okhttpwebsoket.OKHttpWebSocket

class DefaultWebSocketFactory : IWebSocketFactory {
    override fun create(wssConfig: WssConfig): IWebSocket {
        // The !! assertion means wssConfig.client must be set before create is called, or a
        // NullPointerException is thrown.
        val client = wssConfig.client!!
        return OKHttpWebSocket(client)
    }

    // The header is not applied to the socket
    override fun createWithHeader(wssConfig: WssConfig, header: Map<String, String>): IWebSocket {
        val client = wssConfig.client!!
        return OKHttpWebSocket(client)
    }
}
