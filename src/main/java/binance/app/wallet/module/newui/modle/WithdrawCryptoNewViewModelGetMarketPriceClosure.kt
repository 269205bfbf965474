/*
 * Handles the market-price response. It reads the map's price entry into marketPrice as a string,
 * then requests limit info, whose callback values the remaining allowance with that price. Errors
 * show a toast and dismiss the dialog without requesting limit info.
 */
package binance.app.wallet.module.newui.modle

import com.binance.common.library.http_callback.AppGetDataCallback
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Parse
import com.x.library.utils.Utils

import java.util.concurrent.atomic.AtomicReference

/**
 * The URL is read from the reference once, at construction, so later changes to it don't affect
 * this request.
 */
class WithdrawCryptoNewViewModelGetMarketPriceClosure(url: AtomicReference<String?>,val viewModel: WithdrawCryptoNewViewModel) : AppGetDataCallback(url.get()) {

    override fun onRequest(data: Any?, type: BaseHttpCallback.DataType) {
        val mapData=  data as MutableMap<String, Any>
        mapData?.let {
            viewModel.marketPrice =Parse.getInstance().toString(it.get("price"))
            viewModel.getLimitInfo()
        }
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        Utils.getInstance().showToast(viewModel.view.context, errorMsg)
        viewModel.dilalog.dismiss()
    }

    override fun onError(errorCode: Int, resStr: Int) {
        Utils.getInstance().showToast(viewModel.view.context, errorCode,resStr)
        viewModel.dilalog.dismiss()
    }

}
