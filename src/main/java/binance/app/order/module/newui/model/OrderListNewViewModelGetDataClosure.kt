/*
 * Handles each page of the order list request. A reply either replaces the adapter's data or is
 * appended to it, and lastId is moved to just below the last item so that the next page continues
 * from there. Whatever the outcome, the active refresh or load-more state is finished and the
 * model's dialog is dismissed.
 */
package binance.app.order.module.newui.model

import android.view.View
import binance.app.order.module.OrderList
import binance.app.order.module.R
import com.binance.common.library.http_callback.AppGetDataCallback
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Utils
import java.lang.reflect.Type

class OrderListNewViewModelGetDataClosure(private val model: OrderListNewViewModel, url: String, type: Type): AppGetDataCallback(url, false, type) {
    override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
        val list = (obj as OrderList).list
        if (list.isNotEmpty()) {
            if (model.chooseType == 1) {
                model.mBinding.llCancelAll.visibility = View.VISIBLE
            }
            // Type 3 pages by tradeId and the others by orderId. For example, a page ending with
            // orderId 1005 leaves lastId at 1004.
            model.lastId = if (model.chooseType == 3) {
                list[list.size - 1].tradeId.toInt() - 1
            }else {
                list[list.size - 1].orderId.toInt() - 1
            }
            // An empty nextDara marks the first page, which resets the adapter's type and data and
            // reattaches the adapter; later pages just append.
            if (model.nextDara.isEmpty()) {
                model.adapter?.setType(model.chooseType)
                model.adapter?.setData(list)
                model.content_view!!.adapter = model.adapter
            } else {
                model.adapter?.addItems(list)
                model.content_view?.invalidate()
            }
        } else {
            // These !! calls throw if refresh_view is null. An empty load-more page keeps the rows
            // and only toasts, while an empty refresh clears them and shows the no-data view.
            if (model.refresh_view?.isLoadingMore!!) {
                Utils.getInstance().showToast(model.view.context, model.view.resources.getString(R.string.no_more_data))
            } else {
                model.adapter?.clear()
                if (model.chooseType == 1) {
                    model.mBinding.llCancelAll.visibility = View.GONE
                }
                model.mBinding.llNotData.visibility = View.VISIBLE
            }
        }
        // Only one state is finished, and refreshing takes priority over loading more.
        if (model.refresh_view?.isRefreshing!!) {
            model.refresh_view?.refreshFinish(0)
        } else if (model.refresh_view?.isLoadingMore!!) {
            model.refresh_view?.loadmoreFinish(0)
        }
        model.dialog.dismiss()
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        Utils.getInstance().showToast(model.view.context, errorMsg)
        if (model.refresh_view?.isRefreshing!!) {
            model.refresh_view?.refreshFinish(0)
        } else if (model.refresh_view?.isLoadingMore!!) {
            model.refresh_view?.loadmoreFinish(0)
        }
        model.dialog.dismiss()
    }

    override fun onError(errorCode: Int, resStr: Int) {
        Utils.getInstance().showToast(model.view.context, errorCode, resStr)
        if (model.refresh_view?.isRefreshing!!) {
            model.refresh_view?.refreshFinish(0)
        } else if (model.refresh_view?.isLoadingMore!!) {
            model.refresh_view?.loadmoreFinish(0)
        }
        model.dialog.dismiss()
    }
}
