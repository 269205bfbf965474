/*
 * Handles the quote-assets GET by appending "All" and then each returned quote asset to
 * model.quoteAssatsList; failures only show a toast.
 */
package binance.app.order.module.newui.model

import binance.app.order.module.QuoteAssetsList
import com.binance.common.library.http_callback.AppGetDataCallback
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Utils
import java.lang.reflect.Type

class OrderListNewViewModelGetCommonQuoteAssetsClosure(private val model: OrderListNewViewModel, type: Type): AppGetDataCallback("v1/common/quote-assets", type) {
    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        val list = (obj as QuoteAssetsList).list
        // An empty reply leaves the list untouched, and nothing is cleared first, so repeated
        // replies append duplicates.
        if (list.isNotEmpty()) {
            model.quoteAssatsList.add("All")
            for (i in list.indices) {
                model.quoteAssatsList.add(list[i])
            }
        }
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        Utils.getInstance().showToast(model.view.context, errorMsg)
    }

    override fun onError(errorCode: Int, resStr: Int) {
        Utils.getInstance().showToast(model.view.context, errorCode, resStr)
    }
}
