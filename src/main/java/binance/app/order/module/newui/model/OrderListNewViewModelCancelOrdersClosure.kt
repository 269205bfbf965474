/*
 * Callback for the cancel-order POST. The request body is read from the AtomicReference once, when
 * the object is built, so later changes to it are not sent. On success the cancelled order is
 * removed from the list, and the empty state is shown when no rows remain. All three outcomes
 * dismiss the model's dialog.
 */
package binance.app.order.module.newui.model

import android.view.View
import binance.app.order.module.Order
import binance.app.order.module.R
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.x.library.base.BaseApplication
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Utils
import java.util.concurrent.atomic.AtomicReference

class OrderListNewViewModelCancelOrdersClosure(data: AtomicReference<HashMap<String, Any?>?>, private val model: OrderListNewViewModel, private val order: Order): AppPostJSONObjectCallback("v1/orders/cancel", data.get()) {

    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        Utils.getInstance().showToast(model.view.context, model.view.resources.getString(R.string.del_ok))
        if (model.adapter != null) {
            // The row is found by indexOf on the adapter's data, so order must equal an item held
            // there.
            model.adapter!!.removeItem(model.adapter!!.dataList.indexOf(order))
        }
        if (model.adapter != null && model.adapter!!.count == 0) {
            model.mBinding.llCancelAll.visibility = View.GONE
            model.mBinding.llNotData.visibility = View.VISIBLE
        }
        model.dialog.dismiss()
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        Utils.getInstance().showToast(BaseApplication.context, errorCode, errorMsg)
        model.dialog.dismiss()
    }

    override fun onError(errorCode: Int, resStr: Int) {
        Utils.getInstance().showToast(BaseApplication.context, errorCode, resStr)
        model.dialog.dismiss()
    }
}
