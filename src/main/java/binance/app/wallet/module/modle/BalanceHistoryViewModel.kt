/*
 * Loads and pages one asset's deposit, withdrawal or trade order history into a pull-to-refresh
 * list. initView stores the filter fields; each pull-down or pull-up then calls getData, which
 * builds an endpoint URL from checkType, legalMoney, asset and the paging suffix. A history list
 * request is used for types 0 and 1, and an order list request for any other type. The response
 * either builds a new adapter on refresh or appends to the current one on load-more. The paging
 * state in lastId and nextDara is shared between the listener callbacks and the response handlers.
 */
package binance.app.wallet.module.modle

import wallet.adapter.BalanceHistoryAdapter
import wallet.adapter.OrderHistoryAdapter
import android.view.View
import android.widget.Adapter
import binance.app.wallet.module.R
import binance.app.wallet.module.databinding.FragmentBalanceHistoryBinding
import binance.app.wallet.module.entity.History
import binance.app.wallet.module.entity.HistoryList
import binance.app.wallet.module.entity.Order
import binance.app.wallet.module.entity.OrderList
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.common.library.utils.exrate.Exrate
import com.google.gson.reflect.TypeToken
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.pullableview.PullToRefreshLayout
import com.x.library.pullableview.PullableListView
import com.app.library.utils.ChannelHelper
import app.route.RouteNavigator

class BalanceHistoryViewModel(private val view: BaseAppFragment<*>,private val mBinding: FragmentBalanceHistoryBinding) : BaseAppViewModel(),PullToRefreshLayout.OnRefreshListener{
    /**
     * History adapter for deposits and withdrawals; it is replaced on every refresh and appended
     * to on load-more.
     */
    var adapter : BalanceHistoryAdapter? = null
    /**
     * Order adapter, used when checkType is neither 0 nor 1; it has the same replace-or-append
     * lifecycle as adapter.
     */
    var adapterOrder : OrderHistoryAdapter?= null
    var price: String? = null

    /**
     * Handed to whichever adapter is built; the response handlers force-unwrap it, so it must be
     * set through initView before the first response arrives.
     */
    var exrates: Exrate? = null
    //0为充值,1为提现,2为交易订单
    var checkType : Int? = 0
    //0为充值或买入,1为提现或卖出
    var checkDepositOrWithdraw : Int? = 0
    //0为数字货币记录,其他为法币记录
    var legalMoney : Int? = 0
    //资产名称
    var asset: String? = null
    /**
     * Both views are taken from the binding once in init, and later callbacks reach them through
     * these fields.
     */
    var refresh_view: PullToRefreshLayout? = null
    var content_view: PullableListView? = null
    //分页
    var lastId = 0
    /**
     * Query suffix for the next page, or null for a first-page load; a null value is also how the
     * response handlers tell a refresh from a load-more.
     */
    var nextDara: String? = null

    /**
     * Registers this object as the layout's listener, so pull gestures come back to onRefresh and
     * onLoadMore.
     */
    init {
        refresh_view = mBinding.refreshView
        content_view = mBinding.contentView
        refresh_view?.setOnRefreshListener(this)
    }

    /**
     * Clearing the suffix makes getData ask for the first page and makes the response build a
     * fresh adapter instead of appending.
     */
    override fun onRefresh(pullToRefreshLayout: View?) {
        nextDara = null
        getData()
    }

    /**
     * Continues after the last row shown, for example lastId 104 gives "&fromId=104&direct=next"
     * appended after limit=20.
     */
    override fun onLoadMore(pullToRefreshLayout: View?) {
        nextDara = "&fromId=$lastId" + "&direct=next"
        getData()
    }

    /**
     * The filter fields are stored before autoRefresh, so any getData run that starts from it sees
     * the new values.
     */
    fun initView(type: Int?, asset: String?, exrates: Exrate?, legalMoney: Int?) {
        this.checkType = type
        this.asset = asset
        this.exrates = exrates
        this.legalMoney = legalMoney
        refresh_view!!.autoRefresh()
    }

    /**
     * Does nothing when asset is null or empty, so no request is made and the pull indicator is
     * not finished here.
     */
    fun getData() {
        //资产名称不能为空
        if (asset!=null&&asset!!.isNotEmpty()){
            var url: String? = null
            // Type 0 selects deposits, type 1 withdrawals, type 2 buy-side orders (side=0), and
            // any other value sell-side orders (side=1); checkDepositOrWithdraw records 0 or 1 for
            // the detail screen.
            when {
                checkType==0 -> {
                    checkDepositOrWithdraw = 0
                    // Only a legalMoney of exactly 0 picks the digital endpoint; null or any other
                    // value picks the fiat one.
                    url = if (legalMoney!=null&& legalMoney == 0){
                        "v1/deposits"+"?asset=$asset&limit=20"
                    }else{
                        "v1/fiat/deposits"+"?asset=$asset&limit=20"
                    }
                    // When paging, the first-page URL is replaced by the same URL with the
                    // fromId/direct suffix appended.
                    if (nextDara!=null)run {
                        url = if (legalMoney!=null&& legalMoney == 0){
                            "v1/deposits"+"?asset=$asset&limit=20$nextDara"
                        }else{
                            "v1/fiat/deposits"+"?asset=$asset&limit=20$nextDara"
                        }
                    }
                }
                checkType==1 -> {
                    checkDepositOrWithdraw = 1
                    url = if (legalMoney!=null&& legalMoney == 0){
                        "v1/withdraws"+"?asset=$asset&limit=20"
                    }else{
                        "v1/fiat/withdraws"+"?asset=$asset&limit=20"
                    }
                    if (nextDara!=null)run {
                        url = if (legalMoney!=null&& legalMoney == 0){
                            "v1/withdraws"+"?asset=$asset&limit=20$nextDara"
                        }else{
                            "v1/fiat/withdraws"+"?asset=$asset&limit=20$nextDara"
                        }
                    }
                }
                checkType==2 -> {
                    checkDepositOrWithdraw = 0
                    url = "v1/orders?baseAsset=$asset&type=-1&side=0&limit=20"
                    if (nextDara!=null)run {
                        url = "v1/orders?baseAsset=$asset&type=-1&side=0&limit=20$nextDara"
                    }
                }
                else -> {
                    checkDepositOrWithdraw = 1
                    url = "v1/orders?baseAsset=$asset&type=-1&side=1&limit=20"
                    if (nextDara!=null)run {
                        url = "v1/orders?baseAsset=$asset&type=-1&side=1&limit=20$nextDara"
                    }
                }
            }

            // Types 0 and 1 return HistoryList; every other type returns OrderList, so the parse
            // type and the adapter differ per branch.
            if (checkType==0||checkType==1){
                HttpClient.getInstance().addGetDataCallback(object : AppGetDataCallback(url, false, object : TypeToken<HistoryList>() {}.type) {
                    override fun onRequest(ob: Any?, type: BaseHttpCallback.DataType) {
                        // The cast assumes the callback delivers an object of the TypeToken's
                        // type.
                        val alarmsItems: List<History> = (ob as HistoryList).list
                        if (alarmsItems.size > 0) {
                            mBinding.llNotData.visibility = View.GONE
                            // The next page starts one below the last row's id; if the last row
                            // has id 105, the next fromId is 104.
                            lastId = alarmsItems[alarmsItems.size - 1].id - 1
                            // A first-page load replaces the list's adapter, which drops every row
                            // from earlier pages.
                            if (nextDara == null) {
                                adapter = BalanceHistoryAdapter(view.requireActivity(), alarmsItems)
                                adapter?.setFilters(checkType!!, legalMoney!!)
                                adapter?.exchangeRate = exrates!!
                                // Opens the history detail route with the digital/fiat flag, the
                                // deposit/withdraw flag and the tapped History; legalMoney and
                                // checkDepositOrWithdraw must be non-null when tapped.
                                adapter!!.setOnItemClickListener { adapter: Adapter?, v: View?, list: List<History>?, position: Int -> RouteNavigator.build("/wallet/details/wallethistory").withInt("checkDigitalOrFiat", legalMoney!!).withInt("checkDepositOrWithdraw", checkDepositOrWithdraw!!).withSerializable("history", list?.get(position)!!).navigation(view.context) }
                                content_view!!.adapter = adapter
                            } else {
                                // Load-more appends to the current adapter; if no adapter exists
                                // yet, the safe call skips the rows.
                                adapter?.addItems(alarmsItems)
                                content_view?.invalidate()
                            }
                        } else {
                            // An empty page during load-more only shows a "no more data" toast and
                            // keeps the rows; an empty refresh clears the list and shows the empty
                            // view.
                            if (refresh_view!!.isLoadingMore) {
                                ChannelHelper.getInstance().showToast(view.activity, view.resources.getString(R.string.no_more_data))
                            } else {
                                adapter?.clear()
                                mBinding.llNotData.visibility = View.VISIBLE
                            }
                        }
                        // Ends whichever gesture is active, so the indicator stops after both full
                        // and empty results.
                        if (refresh_view?.isRefreshing!!) {
                            refresh_view?.refreshFinish(0)
                        } else if (refresh_view?.isLoadingMore!!) {
                            refresh_view?.loadmoreFinish(0)
                        }
                    }

                    override fun onServerError(errorCode: Int, errorMsg: String) {
                        // On a failed history request the no-data view is hidden, the error is
                        // shown to the user, and the pull gesture is ended.
                        mBinding.llNotData.visibility = View.GONE
                        ChannelHelper.getInstance().showToast(view.context, errorMsg)
                        if (refresh_view?.isRefreshing!!) {
                            refresh_view?.refreshFinish(0)
                        } else if (refresh_view?.isLoadingMore!!) {
                            refresh_view?.loadmoreFinish(0)
                        }
                    }

                    // Client-side failures hide the empty view, report the code and string
                    // resource, and end the active gesture, the same as server errors.
                    override fun onError(errorCode: Int, resStr: Int) {
                        mBinding.llNotData.visibility = View.GONE
                        ChannelHelper.getInstance().showError(view.context, errorCode, resStr)
                        if (refresh_view?.isRefreshing!!) {
                            refresh_view?.refreshFinish(0)
                        } else if (refresh_view?.isLoadingMore!!) {
                            refresh_view?.loadmoreFinish(0)
                        }
                    }
                })
            }else{
                // Uses the two-argument callback constructor, unlike the history request above.
                HttpClient.getInstance().addGetDataCallback(object : AppGetDataCallback(url, object : TypeToken<OrderList>() {}.type) {
                    override fun onRequest(ob: Any?, type: BaseHttpCallback.DataType) {
                        val alarmsItems: List<Order> = (ob as OrderList).list
                        if (alarmsItems.size > 0) {
                            mBinding.llNotData.visibility = View.GONE
                            // orderId is converted to Int before the subtraction, and the result
                            // is paged the same way as history ids.
                            lastId = alarmsItems[alarmsItems.size - 1].orderId.toInt() - 1
                            if (nextDara == null) {
                                adapterOrder = OrderHistoryAdapter(view.requireActivity(), alarmsItems)
                                adapterOrder?.historyType = checkType!!
                                adapterOrder?.exchangeRate = exrates!!
                                // Taps are acted on only for orders whose status is 2; those open
                                // the order details route with that status and the tapped Order.
                                adapterOrder?.setOnItemClickListener { adapter: Adapter?, v: View?, list: List<Order>?, position: Int ->
                                    val status = list?.get(position)?.status!!
                                    if (status == 2) {
                                        RouteNavigator.build("/order/orderdetails").withInt("status", status).withSerializable("order", list?.get(position)).navigation(view.activity)
                                    }
                                }
                                content_view!!.adapter = adapterOrder
                            } else {
                                adapterOrder?.addItems(alarmsItems)
                                content_view?.invalidate()
                            }
                        } else {
                            // Empty order pages follow the same rule as history: during load-more
                            // only a toast is shown, otherwise the order list is cleared and the
                            // empty view is shown.
                            if (refresh_view!!.isLoadingMore) {
                                ChannelHelper.getInstance().showToast(view.activity, view.resources.getString(R.string.no_more_data))
                            } else {
                                adapterOrder?.clear()
                                mBinding.llNotData.visibility = View.VISIBLE
                            }
                        }
                        if (refresh_view?.isRefreshing!!) {
                            refresh_view?.refreshFinish(0)
                        } else if (refresh_view?.isLoadingMore!!) {
                            refresh_view?.loadmoreFinish(0)
                        }
                    }

                    // Shows the server message and ends the gesture; this order handler leaves the
                    // empty view's visibility unchanged.
                    override fun onServerError(errorCode: Int, errorMsg: String) {
                        ChannelHelper.getInstance().showToast(view.context, errorMsg)
                        if (refresh_view?.isRefreshing!!) {
                            refresh_view?.refreshFinish(0)
                        } else if (refresh_view?.isLoadingMore!!) {
                            refresh_view?.loadmoreFinish(0)
                        }
                    }

                    override fun onError(errorCode: Int, resStr: Int) {
                        ChannelHelper.getInstance().showError(view.context, errorCode, resStr)
                        if (refresh_view?.isRefreshing!!) {
                            refresh_view?.refreshFinish(0)
                        } else if (refresh_view?.isLoadingMore!!) {
                            refresh_view?.loadmoreFinish(0)
                        }
                    }
                })
            }
        }
    }


    /**
     * On teardown only the history adapter is cleared and notified; adapterOrder is left as it is.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (adapter!=null){
            adapter?.clear()
            adapter!!.onDataChanged()
        }
    }


}
