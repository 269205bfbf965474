/*
 * Passes one updated string to the shared websocket client's address update and then to the stream
 * service's URL update, so both get the same value.
 */
package binance.app.main.module.viewmodel

import com.binance.common.library.websocket.AppWebSocketClient
import com.cloud.lib.datacenter.stream.StreamService

internal object MainViewModelOnResumeOnRequestClosure1x2 : (String) -> Unit {
    override fun invoke(updatedData: String) {
        AppWebSocketClient.getInstance().updateWebSocketIp(updatedData)
        StreamService.updateBinanceUrlFromApi(updatedData)
    }
}
