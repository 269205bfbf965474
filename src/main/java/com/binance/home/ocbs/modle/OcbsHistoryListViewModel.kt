/*
 * Shows a paged, pull-to-refresh list of OCBS orders of one type (buyOrSell), and opens a details
 * screen when an item is tapped. onRefresh and onLoadMore only set the nextDara query suffix and
 * call getData, which requests 20 orders. The response path uses that suffix to choose between
 * replacing the list and appending to it. Success and both failure callbacks stop whichever pull
 * indicator is active. lastId is derived from each non-empty page and feeds the next load-more
 * request.
 */
package com.binance.home.ocbs.modle

import android.view.View
import android.widget.Adapter
import com.binance.common.library.arouter.Router
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.home.OcbsOrder
import com.binance.home.OcbsOrderListBean
import com.binance.home.R
import com.binance.home.databinding.FragmentOcbsHistoryListBinding
import com.binance.home.ocbs.adapter.OcbsHistoryAdapter
import com.google.gson.reflect.TypeToken
import com.x.library.dialog.XProgressDialog
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.listener.OnItemClickListener
import com.x.library.pullableview.PullToRefreshLayout
import com.x.library.pullableview.PullableListView
import com.x.library.utils.Utils

/**
 * initView must run before initEvent, because initEvent dereferences the adapter and refresh_view
 * that initView assigns.
 */
class OcbsHistoryListViewModel(private val view: BaseAppFragment<*> , val mBinding: FragmentOcbsHistoryListBinding , val buyOrSell:Int): BaseAppViewModel(), PullToRefreshLayout.OnRefreshListener {

    var dialog: XProgressDialog = XProgressDialog(view.activity)
    var adapter: OcbsHistoryAdapter? = null
    var refresh_view: PullToRefreshLayout? = null
    var content_view: PullableListView? = null

    var dataLists: MutableList<OcbsOrder> = ArrayList()
    /**
     * Holds the fromId for the next load-more request; it is set only by a non-empty page.
     */
    var lastId: Int = 0
    /**
     * Empty means the next response replaces the list, and non-empty means it is appended.
     */
    var nextDara = ""


    override fun onRefresh(pullToRefreshLayout: View?) {
        nextDara = ""
        getData()
    }

    override fun onLoadMore(pullToRefreshLayout: View?) {
        nextDara ="&fromId=$lastId&direct=next"
        getData()
    }

    init{
        initView()
        initEvent()
    }
    fun initView() {
        adapter = OcbsHistoryAdapter(view.context!!)

        refresh_view = mBinding?.refreshView
        content_view = mBinding?.contentView

    }

    fun initEvent() {
        adapter?.setOnItemClickListener(object : OnItemClickListener<OcbsOrder> {
            override fun onItemClick(adapter: Adapter?, v: View?, list: List<OcbsOrder>?, position: Int) {
                // A tap navigates only while neither a refresh nor a load-more is running, so an
                // item is not opened while the list is being rebuilt.
                val isChick = !refresh_view?.isRefreshing!! && refresh_view?.state != PullToRefreshLayout.LOADING
                if (isChick) {
                    Router.build("/ocbs/history/details")
                            .withSerializable("ocbsOrder", list?.get(position))
                            .navigation(view.context)
                }
            }

        })
        refresh_view?.setOnRefreshListener(this)
        // The refresh listener is registered before autoRefresh is called.
        refresh_view!!.autoRefresh()
    }
    fun getData() {
        mBinding.llNotData.visibility = View.GONE

        // With buyOrSell 1 this gives "v1/broker/ocbs/orders?limit=20&type=1" for a refresh, or
        // "v1/broker/ocbs/orders?limit=20&fromId=41&direct=next&type=1" for a load-more when
        // lastId is 41.
        val url = "v1/broker/ocbs/orders?limit=20$nextDara&type=$buyOrSell"
        HttpClient.getInstance().addGetDataCallback(object : AppGetDataCallback(url, false, object : TypeToken<OcbsOrderListBean>() {}.type) {
            override fun onRequest(o: Any?, dataType: BaseHttpCallback.DataType) {
                val result: OcbsOrderListBean = o as OcbsOrderListBean

                val list: MutableList<OcbsOrder> = result.list.toMutableList()
                // If the last order has id 42, lastId becomes 41.
                if (list.size > 0) {
                    // the next page starts just below the last loaded id
                    lastId = list[list.size - 1].id.toInt() - 1

                    adapter?.setType(buyOrSell)
                    // A refresh installs a new list and reattaches the adapter; a load-more
                    // appends to the current data and redraws the view.
                    if (nextDara.isEmpty()) {
                        dataLists = list
                        adapter?.setData(list)
                        content_view!!.setAdapter(adapter)
                    } else {
                        dataLists.addAll(list)
                        adapter?.addItems(list)
                        content_view?.invalidate()
                    }


                } else {
                    // An empty page while loading more only shows a toast and keeps the loaded
                    // items. An empty refresh clears dataLists and shows the empty-state view.
                    if (refresh_view?.state == PullToRefreshLayout.LOADING) {
                        Utils.getInstance().showToast(view.context, view.resources.getString(R.string.no_more_data))
                    } else {
                        dataLists.clear()
                        mBinding.llNotData.visibility = View.VISIBLE
                    }
                }
                // Only the operation in progress is finished: a refresh takes precedence,
                // otherwise a load-more.
                if (refresh_view?.isRefreshing!!) {
                    refresh_view?.refreshFinish(0)
                } else if (refresh_view?.state == PullToRefreshLayout.LOADING) {
                    refresh_view?.loadmoreFinish(0)
                }
                dialog?.dismiss()
            }

            // A failure shows the message and stops the indicator but leaves the data and lastId
            // unchanged, so a retry repeats the same request.
            override fun onServerError(errorCode: Int, errorMsg: String) {
                Utils.getInstance().showToast(view.context, errorMsg)
                if (refresh_view?.isRefreshing!!) {
                    refresh_view?.refreshFinish(0)
                } else if (refresh_view?.state == PullToRefreshLayout.LOADING) {
                    refresh_view?.loadmoreFinish(0)
                }

                dialog?.dismiss()
            }

            override fun onError(errorCode: Int, resStr: Int) {
                Utils.getInstance().showToast(view.context, errorCode, resStr)
                if (refresh_view?.isRefreshing!!) {
                    refresh_view?.refreshFinish(0)
                } else if (refresh_view?.state == PullToRefreshLayout.LOADING) {
                    refresh_view?.loadmoreFinish(0)
                }
                dialog?.dismiss()
            }


        })
    }


    /**
     * Clears the adapter's items when this view model is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (adapter != null) {
            adapter?.clear()
        }
    }


}
