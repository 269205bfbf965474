package binance.app.wallet.module.modle

import android.view.View
import android.widget.Adapter
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.FragmentTransferSmallHistoryBinding
import binance.app.wallet.module.entity.TransferSmallHistory
import binance.app.wallet.module.entity.TransferSmallHistoryList
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppGetDataCallback
import com.google.gson.reflect.TypeToken
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.pullableview.PullToRefreshLayout
import com.x.library.pullableview.PullableListView
import com.app.library.utils.DisplayUtils
import wallet.adapter.TransferHistoryAdapter
import com.x.library.listener.OnItemClickListener
import app.route.RouteNavigator
import ui.LoadingDialog

/**
 * Loads the dust-conversion history page by page and feeds it to a pull-to-refresh list, which it
 * both listens to and closes after each response.
 */
class TransferSmallHistoryViewModel(
    private val view: BaseAppFragment<*>,
    val mBinding: FragmentTransferSmallHistoryBinding,
    val type: Int
) : BaseAppViewModel(), PullToRefreshLayout.OnRefreshListener {
    /**
     * Built on the first-page response (when nextDara is null); later pages are appended to this
     * same instance.
     */
    var adapter: TransferHistoryAdapter? = null
    var content_view: PullableListView? = null
    /**
     * Paging cursor set from the last item of each non-empty page and read by onLoadMore to build
     * the next query.
     */
    var lastId: Int = 0
    /**
     * Query suffix for the next page. Null marks a first-page request, which makes onRequest
     * replace the adapter instead of appending to it.
     */
    var nextDara: String? = null
    var refresh_view: PullToRefreshLayout? = null
    /**
     * Sent as the targetAsset parameter only when it is not "BNB", so the default request leaves
     * the parameter out.
     */
    var targetAsset: String = "BNB"
    var dilalog: LoadingDialog = LoadingDialog(view.context)

    init {
        // The asset is switched before initView runs, because initView sends the first request,
        // which reads targetAsset.
        if (type == TYPE_TRY) {
            targetAsset = "TRY"
        }
        initView()
    }

    fun getData() {
        // Example: a TYPE_TRY load-more with lastId 41 gives
        // "v1/dust/convert-history?limit=20&fromId=41&direct=next&targetAsset=TRY".
        var url = "v1/dust/convert-history?limit=20"
        if (nextDara != null) {
            url += nextDara
        }
        if (targetAsset != "BNB") {
            url += "&targetAsset=" + targetAsset
        }
        val callback = object : AppGetDataCallback(url, false, object : TypeToken<TransferSmallHistoryList>() {
        }.type) {
            // Both failure paths show a message, hide the empty view and close whichever gesture
            // is active, so rows already shown stay in place.
            override fun onServerError(errorCode: Int, errorMsg: String) {
                DisplayUtils.getInstance().showToast(view.context, errorMsg)
                dilalog.dismiss()
                mBinding.llNotData.visibility = View.GONE
                // A running refresh is finished first; otherwise a load-more in the LOADING state
                // is finished.
                if (refresh_view?.isRefreshing()!!) {
                    refresh_view?.refreshFinish(0)
                } else if ((refresh_view?.state == PullToRefreshLayout.LOADING)) {
                    refresh_view?.loadmoreFinish(0)
                }
            }

            override fun onError(errorCode: Int, resStr: Int) {
                DisplayUtils.getInstance().showError(view.context, errorCode, resStr)
                dilalog.dismiss()
                mBinding.llNotData.visibility = View.GONE
                if (refresh_view?.isRefreshing()!!) {
                    refresh_view?.refreshFinish(0)
                } else if ((refresh_view?.state == PullToRefreshLayout.LOADING)) {
                    refresh_view?.loadmoreFinish(0)
                }
            }

            override fun onRequest(obj: Any?, dataType: BaseHttpCallback.DataType) {
                val list = obj as TransferSmallHistoryList
                val transferHistoryList: List<TransferSmallHistory> = list.list
                if (transferHistoryList.size > 0) {
                    mBinding.llNotData.visibility = View.GONE
                    // the next page starts below the last id received
                    lastId = transferHistoryList.get(transferHistoryList.size - 1).id - 1
                    // A first page or refresh builds a fresh adapter and wires item taps.
                    if (nextDara == null) {
                        adapter = TransferHistoryAdapter(view.requireContext(), transferHistoryList)
                        adapter!!.setOnItemClickListener(object : OnItemClickListener<TransferSmallHistory> {
                            override fun onItemClick(adapter: Adapter?, v: View?, data: List<TransferSmallHistory>?, position: Int) {
                                // Opens the detail screen with the tapped record and the same
                                // targetAsset, so the detail matches this list's asset.
                                RouteNavigator.build("/wallet/transfer/small/historyDetails").withSerializable("history", data?.get(position)!!).withString("targetAsset", targetAsset)
                                        .navigation(view.context)
                            }
                        })
                        content_view!!.adapter = adapter
                    } else {
                        adapter?.addItems(transferHistoryList)
                        content_view?.invalidate()
                    }

                } else {
                    // An empty page during load-more means no more data, so a toast is shown and
                    // existing rows stay. An empty first page clears the rows and shows the empty
                    // view.
                    if (refresh_view!!.state == PullToRefreshLayout.LOADING) {
                        DisplayUtils.getInstance().showToast(view.context, view.resources.getString(R.string.no_more_data))
                    } else {
                        if (adapter != null) adapter!!.clear()
                        mBinding.llNotData.visibility = View.VISIBLE
                    }
                }
                // The dialog and the gesture state are closed after every successful response,
                // empty or not.
                dilalog.dismiss()
                if (refresh_view?.isRefreshing()!!) {
                    refresh_view?.refreshFinish(0)
                } else if ((refresh_view?.state == PullToRefreshLayout.LOADING)) {
                    refresh_view?.loadmoreFinish(0)
                }
            }
        }
        HttpClient.getInstance().addGetDataCallback(callback)
    }

    fun initView() {
        refresh_view = mBinding.refreshView
        content_view = mBinding.contentView
        // Registers this object so that pull gestures call onRefresh and onLoadMore.
        refresh_view?.setOnRefreshListener(this)
        // Shown for the first load and dismissed in each of the three callbacks.
        dilalog.show()
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (adapter != null) {
            adapter!!.clear()
        }
    }

    override fun onLoadMore(v: View?) {
        // Uses the cursor from the most recent non-empty page, so a repeated load-more after an
        // empty page asks for the same range.
        nextDara = "&fromId=" + lastId + "&direct=next"
        getData()
    }

    override fun onRefresh(v: View?) {
        // Clearing the suffix makes the response rebuild the adapter from the first page.
        nextDara = null
        getData()
    }

    companion object {
        /**
         * Values for the type parameter; only TYPE_TRY changes behaviour.
         */
        const val TYPE_BNB = 0
        const val TYPE_TRY = 1
    }
}

/** Hands the list's one view model back to the fragment's ViewModelProvider (as ConvertSmallViewModelFactory). */
class TransferSmallHistoryViewModelFactory(private val model: TransferSmallHistoryViewModel) :
    androidx.lifecycle.ViewModelProvider.NewInstanceFactory() {
    /**
     * Returns the one instance it was given for whatever class is asked for, so the cast holds
     * only when TransferSmallHistoryViewModel is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = model as T
}
