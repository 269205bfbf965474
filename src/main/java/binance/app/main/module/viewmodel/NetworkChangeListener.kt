package binance.app.main.module.viewmodel

import com.binance.common.library.websocket.AppWebSocketClient
import com.blankj.utilcode.util.NetworkUtils
import com.cloud.lib.datacenter.stream.StreamService

/**
 * Reconnects the web socket and the stream service when the network comes back.
 */
class NetworkChangeListener : NetworkUtils.OnNetworkStatusChangedListener {
    override fun onDisconnected() {}

    /**
     * Each connect event triggers both reconnects; nothing is done on disconnect.
     */
    override fun onConnected(networkType: NetworkUtils.NetworkType) {
        AppWebSocketClient.getInstance().reconnectByNet()
        StreamService.ensureConnected()
    }
}
