/*
 * Handles the common-assets GET by filling model.assatsList with "All" and then each asset name.
 * It then starts the quote-assets request, so the two lists load one after the other; the error
 * paths only show a toast and never request quote assets.
 */
package binance.app.order.module.newui.model

import binance.app.order.module.AssetsList
import com.binance.common.library.http_callback.AppGetDataCallback
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Utils
import java.lang.reflect.Type

class OrderListNewViewModelGetCommonAssetsClosure(private val model: OrderListNewViewModel, type: Type): AppGetDataCallback("v1/common/assets", type) {
    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        val list = (obj as AssetsList).list
        // An empty reply adds nothing, not even "All". Entries are only appended, so a second
        // reply duplicates them.
        if (list.isNotEmpty()) {
            model.assatsList.add("All")
            for (i in list.indices) {
                model.assatsList.add(list[i].asset)
            }
        }
        model.getCommonQuoteAssets()
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        Utils.getInstance().showToast(model.view.context, errorMsg)
    }

    override fun onError(errorCode: Int, resStr: Int) {
        Utils.getInstance().showToast(model.view.context, errorCode, resStr)
    }
}
