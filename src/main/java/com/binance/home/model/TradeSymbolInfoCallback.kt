package com.binance.home.model

import com.binance.common.library.http_callback.AppGetDataCallback
import com.x.library.httputils.callback.base.BaseHttpCallback
import java.lang.reflect.Type

/**
 * The order book's request of its pair's symbol info (TradeOrderViewModel's getTradeSymbolnfo, the precision
 * filter's callback), written from that caller: it hands over the model, the url and the answer's type and reads
 * nothing back, so the answer is taken and not used further.
 */
class TradeSymbolInfoCallback(
    private val model: TradeOrderViewModel,
    url: String,
    type: Type
) : AppGetDataCallback(url, type) {

    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {}

    override fun onServerError(errorCode: Int, errorMsg: String) {}

    override fun onError(errorCode: Int, resStr: Int) {}
}
