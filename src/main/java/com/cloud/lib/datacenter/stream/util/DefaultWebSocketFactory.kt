/*
 * Creates OKHttpWebSocket instances backed by the client held in WssConfig. That client must be
 * non-null, or the !! throws NullPointerException. Both methods build the socket the same way.
 */
package com.cloud.lib.datacenter.stream.util

import com.finance.happywss.core.base.IWebSocket
import com.finance.happywss.core.base.IWebSocketFactory
import com.finance.happywss.core.config.WssConfig
import com.finance.happywss.core.okhttpwebsoket.OKHttpWebSocket

public class DefaultWebSocketFactory : IWebSocketFactory {
    override fun create(wssConfig: WssConfig): IWebSocket {
        return OKHttpWebSocket(wssConfig.client!!)
    }

    override fun createWithHeader(wssConfig: WssConfig, header: Map<String, String>): IWebSocket {
        return OKHttpWebSocket(wssConfig.client!!)
    }
}
