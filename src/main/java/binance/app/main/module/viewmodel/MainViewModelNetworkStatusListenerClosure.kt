/*
 * Network status listener that asks the shared websocket client to reconnect each time a
 * connection is reported. Disconnection does nothing.
 */
package binance.app.main.module.viewmodel

import com.binance.common.library.websocket.AppWebSocketClient
import com.blankj.utilcode.util.NetworkUtils

class MainViewModelNetworkStatusListenerClosure internal constructor() :
    NetworkUtils.OnNetworkStatusChangedListener {
    override fun onDisconnected() {
    }

    override fun onConnected(networkType: NetworkUtils.NetworkType) {
        AppWebSocketClient.getInstance().reconnectByNet()
    }
}
