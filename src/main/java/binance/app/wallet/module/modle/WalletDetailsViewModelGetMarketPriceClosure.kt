/*
 * Handles the market price response by reading the map's price entry into marketPrice and then
 * calling getLimitInfo. This means the limit request starts only after the price is set, so it can
 * value the remaining limit. A non-map result ends the chain by dismissing the dialog, and errors
 * also show a toast.
 */
package binance.app.wallet.module.modle

import com.binance.common.library.http_callback.AppGetDataCallback
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Parse
import com.x.library.utils.Utils
import java.util.concurrent.atomic.AtomicReference

class WalletDetailsViewModelGetMarketPriceClosure(urlref: AtomicReference<String?>, private val viewModel: WalletDetailsViewModel)
    : AppGetDataCallback(urlref.get()) {

    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        val map = obj as? MutableMap<String, Any>
        if (map != null) {
            viewModel.marketPrice = Parse.getInstance().toString(map["price"])
            viewModel.getLimitInfo()
        } else {
            viewModel.dilalog.dismiss()
        }
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        Utils.getInstance().showToast(viewModel.view.context, errorMsg)
        viewModel.dilalog.dismiss()
    }

    override fun onError(errorCode: Int, resStr: Int) {
        Utils.getInstance().showToast(viewModel.view.context, errorCode, resStr)
        viewModel.dilalog.dismiss()
    }
}
