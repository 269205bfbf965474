/*
 * Handles the result of a POST to v1/orders/cancel, whose JSON body is read from the
 * AtomicReference when the callback is built. On success it shows a toast and removes the
 * cancelled order from the view model's adapter. If that leaves the list empty, it shows the
 * empty-data layout. Every outcome dismisses the view model's dialog.
 */
package binance.app.order.module.model

import android.view.View
import binance.app.order.module.Order
import binance.app.order.module.R
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.x.library.base.BaseApplication
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Utils
import java.util.concurrent.atomic.AtomicReference

/**
 * 撤销订单
 */

class OrderListViewModelCancelOrdersClosure(ref: AtomicReference<HashMap<String, Any?>?>, val viewModel: OrderListViewModel, val order: Order?)
    : AppPostJSONObjectCallback("v1/orders/cancel", ref.get()!!) {

    override fun onRequest(t: Any?, type: BaseHttpCallback.DataType) {
        Utils.getInstance().showToast(viewModel.view.context, viewModel.view.resources.getString(R.string.del_ok))
        if (null != viewModel.adapter) {
            viewModel.adapter!!.removeItem(viewModel.adapter!!.dataList.indexOf(order))
        }
        // This is checked after the removal, so cancelling the only remaining order (count 1 to 0)
        // reveals llNotData.
        if (null != viewModel.adapter && viewModel.adapter!!.count == 0) {
            viewModel.mBinding.llNotData.visibility = View.VISIBLE
        }
        viewModel.dialog.dismiss()
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        // Error toasts use the application context, while the success toast uses the view's
        // context.
        Utils.getInstance().showToast(BaseApplication.context, errorCode, errorMsg)
        viewModel.dialog.dismiss()
    }

    override fun onError(errorCode: Int, resStr: Int) {
        Utils.getInstance().showToast(BaseApplication.context, errorCode, resStr)
        viewModel.dialog.dismiss()
    }
}
