/*
 * Receives the quote asset list from v1/common/quote-assets as a QuoteAssetsList and appends its
 * entries to the view model's quoteAssatsList. An All entry goes first when the list is non-empty.
 * Unlike the base asset handler, it starts no further request, and failures only show a toast.
 */
package binance.app.order.module.model

import binance.app.order.module.QuoteAssetsList
import com.binance.common.library.http_callback.AppGetDataCallback
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Utils
import java.lang.reflect.Type

/**
 * 获取quote币种列表
 */

class OrderListViewModelGetCommonQuoteAssetsClosure(val viewModel: OrderListViewModel, type: Type)
    : AppGetDataCallback("v1/common/quote-assets", type) {

    override fun onRequest(t: Any?, type: BaseHttpCallback.DataType) {
        val list = t as QuoteAssetsList
        if (list.list.size > 0) {
            viewModel.quoteAssatsList.add("All")
            for (i in 0..list.list.size-1) {
                // Entries are added as they are, whereas the base asset handler reads each item's
                // asset field.
                viewModel.quoteAssatsList.add(list.list[i])
            }
        }
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        Utils.getInstance().showToast(viewModel.view.context, errorMsg)
    }

    override fun onError(errorCode: Int, resStr: Int) {
        Utils.getInstance().showToast(viewModel.view.context, errorCode, resStr)
    }
}
