/*
 * Shows the user's open orders in a list that can be refreshed and paged, and lets the user cancel
 * one order or all of them after a confirmation dialog. Refresh clears nextDara so the first page
 * replaces the rows, while load-more builds a query from lastId so the next page is appended. A
 * successful cancel asks the refresh view to refresh so the list reloads from the top. A request
 * counter lets only the newest load change the rows, and one shared loading dialog covers both
 * loading and cancelling.
 */
package binance.app.order.module.newui.model

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import binance.app.order.module.R
import binance.app.order.module.databinding.FragmentOpenOrderBinding
import binance.app.order.module.entity.Order
import binance.app.order.module.newui.adapter.OpenOrderAdapter
import binance.app.order.module.newui.repo.OrderListRepo
import com.app.library.utils.DisplayUtils
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.improve
import com.cloud.lib.common.prewarm.CloudPreRequest
import com.cloud.lib.common.widget.dialog.TRLoadingDialog
import com.cloud.lib.uikit.dialog.TipDialog
import com.x.library.base.AppRuntime
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import kotlinx.coroutines.launch

//使用 协程+KTX
class OpenOrderViewModel(private val view: BaseAppFragment<*>, private val mBinding: FragmentOpenOrderBinding) :
        BaseAppViewModel() {
    /**
     * One less than the orderId of the last row in the newest non-empty page, used as fromId for
     * the next page; a last id of 5000 gives 4999.
     */
    var lastId = 0
    /**
     * Empty means a first-page load; any other value is the load-more query that getData appends
     * to the request.
     */
    var nextDara: String = ""

    companion object{
         /**
          * A page with fewer rows than this turns load-more off.
          */
         const val PAGE_LIMIT = 20
    }

    private val adapter by lazy {
        OpenOrderAdapter(1)
    }

    /**
     * Shared by the first load and both cancel calls, and every result callback of those requests
     * dismisses it.
     */
    private val dialog by lazy {
        TRLoadingDialog(view.requireContext())
    }

    /**
     * The adapter is attached and the listeners are set before the first getData, so that first
     * result has somewhere to land.
     */
    init {
        mBinding.contentView.layoutManager = LinearLayoutManager(view.requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        mBinding.contentView.adapter = adapter
        mBinding.contentView.improve()
        mBinding.refreshView.enableRefresh(true)
        mBinding.refreshView.enableLoadMore(true)
        mBinding.refreshView.setOnRefreshListener {
            nextDara = ""
            getData()
        }
        mBinding.refreshView.setOnLoadMoreListener {
            // Produces, for example, "&fromId=4999&direct=next" when lastId is 4999.
            nextDara = "&fromId=$lastId&direct=next"
            getData()
        }
        // The position is resolved to an order at tap time.
        adapter.itemClickListener = { position ->
            val order = adapter.data[position]
            view.activity?.let {
                val tipDialog = TipDialog(it,
                        view.resources.getString(R.string.cancel_order_tip), R.drawable.ic_dialog_tip)
                tipDialog.setHeader(view.resources.getString(R.string.tip_title))
                tipDialog.setBtnTexts(view.resources.getString(R.string.dialog_cancel), view.resources.getString(R.string.dialog_confirm))
                tipDialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
                    override fun onCancelClick(view: View) {
                        tipDialog.dismiss()
                    }

                    override fun onConfirmClick(view: View) {
                        // The order is taken when the row is tapped, so a list change while the
                        // dialog is open does not affect which order is cancelled.
                        cancelOrders(order)
                        tipDialog.dismiss()
                    }
                })
                tipDialog.show()
            }
        }
        // Same confirmation flow as a row tap, but confirming calls cancelAllOrders with no order
        // id.
        mBinding.llCancelAll.clickWithTrigger {
            view.activity?.let {
                val tipDialog = TipDialog(it,
                        view.resources.getString(R.string.cancel_all_orders_tip), R.drawable.ic_dialog_tip)
                tipDialog.setHeader(view.resources.getString(R.string.tip_title))
                tipDialog.setBtnTexts(view.resources.getString(R.string.dialog_cancel), view.resources.getString(R.string.dialog_confirm))
                tipDialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
                    override fun onCancelClick(view: View) {
                        tipDialog.dismiss()
                    }

                    override fun onConfirmClick(view: View) {
                        cancelAllOrders()
                        tipDialog.dismiss()
                    }
                })
                tipDialog.show()
            }
        }

        dialog.show()
        getData()
    }

    /**
     * Posts to the batch-cancel endpoint with no parameters. On success it shows a toast, hides
     * the dialog and refreshes. Both error paths only report the error and hide the dialog, so the
     * list stays as it was.
     */
    fun cancelAllOrders() {
        dialog.show()
        HttpClient.getInstance().addPostJSONObjectCallback(object : AppPostJSONObjectCallback("v1/orders/batch-cancel", null) {
            override fun onError(errorCode: Int, resStr: Int) {
                DisplayUtils.getInstance().showError(AppRuntime.getInstance(), errorCode, resStr)
                dialog.dismiss()
            }

            override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                DisplayUtils.getInstance().showToast(AppRuntime.getInstance(), view.resources.getString(R.string.cancel_success))
                dialog.dismiss()
                mBinding.refreshView.autoRefresh()
            }

            override fun onServerError(errorCode: Int, errorMsg: String) {
                DisplayUtils.getInstance().showServerError(AppRuntime.getInstance(), errorCode, errorMsg)
                dialog.dismiss()
            }
        })
    }

    /**
     * Sends the tapped order's orderId to the single-cancel endpoint, and handles the result the
     * same way as cancelAllOrders.
     */
    fun cancelOrders(order: Order) {
        dialog.show()
        val params: MutableMap<String, Any?> = HashMap()
        params["orderId"] = order.orderId
        HttpClient.getInstance().addPostJSONObjectCallback(object : AppPostJSONObjectCallback("v1/orders/cancel", params) {
            override fun onError(errorCode: Int, resStr: Int) {
                DisplayUtils.getInstance().showError(AppRuntime.getInstance(), errorCode, resStr)
                dialog.dismiss()
            }

            override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                DisplayUtils.getInstance().showToast(view.context, view.resources.getString(R.string.cancel_success))
                dialog.dismiss()
                mBinding.refreshView.autoRefresh()
            }

            override fun onServerError(errorCode: Int, errorMsg: String) {
                DisplayUtils.getInstance().showServerError(AppRuntime.getInstance(), errorCode, errorMsg)
                dialog.dismiss()
            }
        })
    }

    /**
     * Raised by each getData call, and each callback checks it against the value its own call
     * took.
     */
    private var requestSeq = 0

    fun getData() {
        // Taken once so a later change to nextDara by another gesture cannot change how this
        // response is applied.
        val query = nextDara
        val seq = ++requestSeq
        mBinding.llNotData.visibility = View.GONE
        viewModelScope.launch {
            // fallbackRequest gives the direct fetch through OrderListRepo using the same query as
            // the preload arguments.
            CloudPreRequest.usePreload("/order/list/main", arrayOf("v1/orders", query), fallbackRequest = {
                OrderListRepo.getOpenOrders(query)
            }).onSuccess {
                // A stale response still stops the refresh or load-more indicator that its own
                // gesture started, then returns without touching rows, lastId, the dialog or
                // load-more.
                if (seq != requestSeq) {
                    if (query.isEmpty()) mBinding.refreshView.finishRefresh() else mBinding.refreshView.finishLoadMore()
                    return@onSuccess
                }
                // A null result or a null list is treated as an empty page.
                val respList: MutableList<Order> = it?.list?.toMutableList() ?: mutableListOf()
                if (respList.size > 0) {
                    mBinding.llCancelAll.visibility = View.VISIBLE
                    // For example, a last orderId of "5000" gives lastId 4999. The id is read as
                    // text and turned into an Int.
                    lastId = (respList[(respList.size - 1)].orderId).toInt() - 1
                    // The query captured when this request started decides the branch; responses
                    // superseded by a newer request are dropped above.
                    if (query.isEmpty()) {
                        adapter.setDiffNewData(respList)
                    } else {
                        adapter.addData(respList)
                    }
                } else {
                    // An empty load-more page keeps the current rows and shows a toast. An empty
                    // first page clears the rows, hides cancel-all and shows the empty state.
                    if (query.isNotEmpty()) {
                        DisplayUtils.getInstance().showToast(view.context, view.resources.getString(R.string.no_more_data))
                    } else {
                        adapter.setDiffNewData(mutableListOf())
                        mBinding.llCancelAll.visibility = View.GONE
                        mBinding.llNotData.visibility = View.VISIBLE
                    }
                }
                if (query.isEmpty()) {
                    mBinding.refreshView.finishRefresh()
                } else {
                    mBinding.refreshView.finishLoadMore()
                }
                // Twenty rows keep load-more on; seven rows turn it off, and this holds until a
                // later response turns it back on.
                mBinding.refreshView.enableLoadMore(respList.size >= PAGE_LIMIT)
                dialog.dismiss()
                // Called after the newest request finishes, on success and on failure alike.
                view.lcpEnd()
            }.onFailure { _, error ->
                if (seq != requestSeq) {
                    if (query.isEmpty()) mBinding.refreshView.finishRefresh() else mBinding.refreshView.finishLoadMore()
                    return@onFailure
                }
                // A null error message gives an empty toast.
                DisplayUtils.getInstance().showToast(view.context, error ?: "")
                if (query.isEmpty()) {
                    mBinding.refreshView.finishRefresh()
                } else {
                    mBinding.refreshView.finishLoadMore()
                }
                // On failure the cancel-all button is hidden only when no rows are shown.
                if (adapter.data.isEmpty()) mBinding.llCancelAll.visibility = View.GONE
                dialog.dismiss()
                view.lcpEnd()
            }
        }
    }
}
