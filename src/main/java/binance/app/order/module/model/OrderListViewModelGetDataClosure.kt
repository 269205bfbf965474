/*
 * Handles one page of the order list, fetched from the URL given as s and deserialised into
 * OrderList. A non-empty page sets lastId from its last item and then either replaces the
 * adapter's data (when nextDara is empty) or appends to it. An empty page only shows a toast
 * during load-more; otherwise it clears the list and shows the empty layout. Every outcome resets
 * confirmOk, ends whichever refresh or load-more animation is running, and dismisses the dialog.
 */
package binance.app.order.module.model

import android.view.View
import binance.app.order.module.OrderList
import binance.app.order.module.R
import com.binance.common.library.http_callback.AppGetDataCallback
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.Utils
import java.lang.reflect.Type

/**
 * 获取订单列表
 */

class OrderListViewModelGetDataClosure(val viewModel: OrderListViewModel, s: String, type: Type)
    : AppGetDataCallback(s, false, type) {
    override fun onRequest(t: Any?, type: BaseHttpCallback.DataType) {
        val orders = t as OrderList
        val orderLen = orders.list.size
        if (orderLen > 0) {
            // Only chooseType 1 shows llCancelAll when orders arrive; other types leave it as it
            // is.
            if (viewModel.chooseType == 1) {
                viewModel.mBinding.llCancelAll.visibility = View.VISIBLE
            }
            if (viewModel.chooseType == 3) {
                // lastId is one below the last item's id: tradeId for chooseType 3, orderId
                // otherwise. For example, a last orderId of 500 gives lastId 499.
                viewModel.lastId = orders.list[orders.list.size - 1].tradeId.toInt() - 1
            } else {
                viewModel.lastId = orders.list[orders.list.size - 1].orderId.toInt() - 1
            }
            // An empty nextDara marks a first page: the adapter gets the type and this page, then
            // is reattached to content_view. Otherwise the page is appended to the existing items.
            if (viewModel.nextDara.isEmpty()) {
                viewModel.adapter?.setType(viewModel.chooseType)
                viewModel.adapter?.setData(orders.list)
                viewModel.content_view!!.setAdapter(viewModel.adapter)
            } else {
                viewModel.adapter?.addItems(orders.list)
                viewModel.content_view?.invalidate()
            }

        } else {
            val isLoading = viewModel.refresh_view?.isLoadingMore
            // isLoadingMore separates an empty further page, which only shows a toast and keeps
            // the rows already shown, from an empty first load, which clears the rows and hides
            // the cancel-all bar.
            if (isLoading!!) {
                Utils.getInstance().showToast(viewModel.view.context, viewModel.view.resources.getString(R.string.no_more_data))
            } else {
                viewModel.adapter?.clear()
                if (viewModel.chooseType == 1) {
                    viewModel.mBinding.llCancelAll.visibility = View.GONE
                }
                viewModel.mBinding.llNotData.visibility = View.VISIBLE
            }
        }
        viewModel.confirmOk = false
        val isRefresh = viewModel.refresh_view?.isRefreshing
        // Refresh takes priority: loadmoreFinish is called only when no refresh is in progress.
        if (isRefresh!!) {
            viewModel.refresh_view?.refreshFinish(0)
        } else {
            val isLoading = viewModel.refresh_view?.isLoadingMore
            if (isLoading!!) {
                viewModel.refresh_view?.loadmoreFinish(0)
            }
        }
        viewModel.dialog.dismiss()
    }

    override fun onServerError(errorCode: Int, errorMsg: String) {
        Utils.getInstance().showToast(viewModel.view.context, errorMsg)
        // Same cleanup as on success, so the pull state, confirmOk and the dialog are released on
        // failure as well.
        val isRefresh = viewModel.refresh_view?.isRefreshing
        if (isRefresh!!) {
            viewModel.refresh_view?.refreshFinish(0)
        } else {
            val isLoading = viewModel.refresh_view?.isLoadingMore
            if (isLoading!!) {
                viewModel.refresh_view?.loadmoreFinish(0)
            }
        }
        viewModel.confirmOk = false
        viewModel.dialog.dismiss()
    }

    override fun onError(errorCode: Int, resStr: Int) {
        Utils.getInstance().showToast(viewModel.view.context, errorCode, resStr)
        val isRefresh = viewModel.refresh_view?.isRefreshing
        if (isRefresh!!) {
            viewModel.refresh_view?.refreshFinish(0)
        } else {
            val isLoading = viewModel.refresh_view?.isLoadingMore
            if (isLoading!!) {
                viewModel.refresh_view?.loadmoreFinish(0)
            }
        }
        viewModel.confirmOk = false
        viewModel.dialog.dismiss()
    }
}
