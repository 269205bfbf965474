/*
 * Base listener whose subclasses receive a map of SymbolExrateModel entries through
 * onSymbolExrate. The inherited onRequest is overridden as an empty, deprecated no-op.
 */
package com.binance.common.library.utils

import com.binance.common.library.listener.OnRequestListener
import com.x.library.httputils.callback.base.BaseHttpCallback

abstract class OnSymbolExrateListener: OnRequestListener {
    @Deprecated("Deprecated")
    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {

    }

    abstract fun onSymbolExrate(symbolUSDExrateMap: Map<String, SymbolExrateModel>)
}
