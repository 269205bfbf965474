/*
 * Handles the recommended-trading-pairs response: on success it stores the list on the view model,
 * loads it into the adapter, attaches that adapter to the list view, starts quotation updates and
 * closes the dialog. Both failure paths show a toast, close the dialog and stop quotation updates.
 * The URL is read from the reference only once, when the callback is constructed.
 */
package binance.app.wallet.module.modle

import android.content.Context
import binance.app.wallet.module.TradingPairsListBean
import com.binance.common.library.http_callback.AppGetDataCallback
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Utils
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicReference

class BalancesDetailsNewViewModelGetRecommendAssetsClosure(url: AtomicReference<String?>, private val viewModel: BalancesDetailsNewViewModel, type:Type):AppGetDataCallback(url.get(),type) {
    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        // The cast throws if the result is null or is not a TradingPairsListBean.
        viewModel.recommendList = (obj as TradingPairsListBean).list
        viewModel.tradeAdapter?.setData(viewModel.recommendList)
        viewModel.mBinding.pllList.adapter = viewModel.tradeAdapter
        viewModel.addQuotationCallback()
        viewModel.dialog.dismiss()
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        // The view model's view must be a Context, or this cast throws.
        Utils.getInstance().showToast(viewModel.view as Context, errorMsg)
        viewModel.dialog.dismiss()
        viewModel.removeQuotationCallback()
    }

    override fun onError(errorCode: Int, resStr: Int) {
        Utils.getInstance().showToast(viewModel.view as Context, errorCode, resStr)
        viewModel.dialog.dismiss()
        viewModel.removeQuotationCallback()
    }
}
