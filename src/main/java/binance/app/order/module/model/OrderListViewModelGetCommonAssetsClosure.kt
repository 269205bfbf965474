/*
 * Receives the base asset list from v1/common/assets, deserialised into AssetsList through the
 * Type passed in, and fills the view model's assatsList. Only after that does it start the quote
 * asset request, so the two lists load one after the other. Errors only show a toast, so the quote
 * request is not made.
 */
package binance.app.order.module.model

import binance.app.order.module.AssetsList
import com.binance.common.library.http_callback.AppGetDataCallback
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Utils
import java.lang.reflect.Type

/**
 * 获取base币种列表
 */

class OrderListViewModelGetCommonAssetsClosure(val viewModel: OrderListViewModel, type: Type)
    : AppGetDataCallback("v1/common/assets", type) {

    override fun onRequest(t: Any?, type: BaseHttpCallback.DataType) {
        val list = t as AssetsList
        // An empty response adds nothing, not even the All entry.
        if (list.list.size > 0) {
            viewModel.assatsList.add("All")
            for (i in 0..list.list.size-1) {
                viewModel.assatsList.add(list.list[i].asset)
            }
        }
        viewModel.getCommonQuoteAssets()
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        Utils.getInstance().showToast(viewModel.view.context, errorMsg)
    }

    override fun onError(errorCode: Int, resStr: Int) {
        Utils.getInstance().showToast(viewModel.view.context, errorCode, resStr)
    }
}
