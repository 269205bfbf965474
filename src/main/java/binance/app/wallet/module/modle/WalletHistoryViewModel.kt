/*
 * Shows a paged list of wallet deposit or withdrawal history and switches between digital and fiat
 * records. The flags checkDigitalOrFiat and checkDepositOrWithdraw pick one of four endpoints in
 * getData. nextDara holds the paging suffix: when it is null the response replaces the list, and
 * otherwise the response is appended to it. initView must run first, because it wires refresh_view
 * and content_view, which later methods dereference with !!. Tapping a row opens a details route,
 * and the cancel button posts a cancel request through withdrawCancel.
 */
package binance.app.wallet.module.modle

import android.view.View
import android.widget.Adapter
import binance.app.wallet.module.R
import binance.app.wallet.module.activity.History
import binance.app.wallet.module.activity.HistoryAdapter
import binance.app.wallet.module.activity.HistoryList
import binance.app.wallet.module.databinding.ActivityWalletHistoryBinding
import com.binance.common.library.arouter.Router
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppGetDataCallback
import com.google.gson.reflect.TypeToken
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.x.library.base.BaseFragmentActivity
import com.x.library.dialog.XProgressDialog
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.listener.OnItemClickListener
import com.x.library.pullableview.PullToRefreshLayout
import com.x.library.pullableview.PullableListView
import com.x.library.utils.Parse
import com.x.library.utils.Utils
import java.util.concurrent.atomic.AtomicReference

/**
 * Also serves as the pull-to-refresh listener, so pull-down and load-more gestures on the layout
 * call back into onRefresh and onLoadMore.
 */
class WalletHistoryViewModel(
        private val view: BaseFragmentActivity,
        val mBinding: ActivityWalletHistoryBinding) :
        BaseAppViewModel(), PullToRefreshLayout.OnRefreshListener {

    var adapter: HistoryAdapter? = null
    /**
     * One dialog is shared by every request: it is shown before a load or cancel starts, and each
     * getData callback branch dismisses it.
     */
    var dialog: XProgressDialog = XProgressDialog(view)

    /**
     * One below the id of the last row received. For example, if the last id is 150, lastId
     * becomes 149 and the next page is requested with "&fromId=149&direct=next".
     */
    var lastId = 0
    var refresh_view: PullToRefreshLayout? = null
    var content_view: PullableListView? = null
    /**
     * getData treats only 0 as digital; any other value, null included, selects the fiat
     * endpoints.
     */
    var checkDigitalOrFiat: Int? = 0  // 0-数字货币   1-法币
    var checkDepositOrWithdraw: Int? = 0  // 0-充币   1-提币
    /**
     * getData rewrites this from the two flags, so setting it alone does not change the endpoint.
     * The adapter type and withdrawCancel read it.
     */
    var nowType = "digital_deposit"    // 当前请求接口 digital_withdraw  digital_deposit  fiat_withdraw   fiat_deposit
    var nextDara: String? = null  // 下一页数据

    /**
     * Clearing the paging suffix makes the response build a fresh adapter instead of appending.
     */
    override fun onRefresh(view: View?) {
        nextDara = null
        getData()
    }

    /**
     * Pages backwards from lastId, so this relies on a previous successful response having set it.
     */
    override fun onLoadMore(view: View?) {
        nextDara = "&fromId=" + lastId + "&direct=next"
        getData()
    }

    fun initView(types: String?) {
        if (types != null) {
            when (types) {
                "digital_withdraw" -> {
                    checkDepositOrWithdraw = 1
                    mBinding.tvDeposit.setTextColor(view.resources.getColor(R.color.main_tab_default_text_color))
                    mBinding.tvWithdraw.setTextColor(view.resources.getColor(R.color.main_color))
                    mBinding.vDeposit.visibility = View.GONE
                    mBinding.vWithdraw.visibility = View.VISIBLE
                }
            }
            // getData later overwrites nowType from the flags. This assignment only matters until
            // the first request is built.
            nowType = types
        }
        // These two views are assigned only here. The choose methods and the callbacks use !! on
        // them, so calling those before initView throws.
        refresh_view = mBinding.refreshView
        content_view = mBinding.contentView
        if (refresh_view != null) {
            refresh_view!!.setOnRefreshListener(this)
        }

        // Finishes the screen only when checkClick returns true. The click is passed to the
        // tracker either way.
        mBinding.titleBar.setLeftOnClickListener { v ->
            if (checkClick()) {
                view.finish()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        dialog.show()
        // A null or unrecognised types value matches no branch, so both flags keep their defaults
        // of 0 and the first load fetches digital deposits.
        when (types) {
            "digital_withdraw" -> {
                checkDigitalOrFiat = 0
                mBinding.tvDigital.background = view.resources.getDrawable(R.drawable.bg_wallet_history_true_bg)
                mBinding.tvFiat.background = view.resources.getDrawable(R.drawable.bg_wallet_history_false_bg)
                checkDepositOrWithdraw = 1
                mBinding.tvDeposit.setTextColor(view.resources.getColor(R.color.main_tab_default_text_color))
                mBinding.tvWithdraw.setTextColor(view.resources.getColor(R.color.main_color))
                mBinding.vDeposit.visibility = View.GONE
                mBinding.vWithdraw.visibility = View.VISIBLE
            }
            "digital_deposit" -> {
                checkDigitalOrFiat = 0
                mBinding.tvDigital.background = view.resources.getDrawable(R.drawable.bg_wallet_history_true_bg)
                mBinding.tvFiat.background = view.resources.getDrawable(R.drawable.bg_wallet_history_false_bg)
                checkDepositOrWithdraw = 0
                mBinding.tvDeposit.setTextColor(view.resources.getColor(R.color.main_color))
                mBinding.tvWithdraw.setTextColor(view.resources.getColor(R.color.main_tab_default_text_color))
                mBinding.vDeposit.visibility = View.VISIBLE
                mBinding.vWithdraw.visibility = View.GONE
            }
            "fiat_withdraw" -> {
                checkDigitalOrFiat = 1
                mBinding.tvFiat.background = view.resources.getDrawable(R.drawable.bg_wallet_history_true_bg)
                mBinding.tvDigital.background = view.resources.getDrawable(R.drawable.bg_wallet_history_false_bg)
                checkDepositOrWithdraw = 1
                mBinding.tvDeposit.setTextColor(view.resources.getColor(R.color.main_tab_default_text_color))
                mBinding.tvWithdraw.setTextColor(view.resources.getColor(R.color.main_color))
                mBinding.vDeposit.visibility = View.GONE
                mBinding.vWithdraw.visibility = View.VISIBLE
            }
            "fiat_deposit" -> {
                checkDigitalOrFiat = 1
                mBinding.tvFiat.background = view.resources.getDrawable(R.drawable.bg_wallet_history_true_bg)
                mBinding.tvDigital.background = view.resources.getDrawable(R.drawable.bg_wallet_history_false_bg)
                checkDepositOrWithdraw = 0
                mBinding.tvDeposit.setTextColor(view.resources.getColor(R.color.main_color))
                mBinding.tvWithdraw.setTextColor(view.resources.getColor(R.color.main_tab_default_text_color))
                mBinding.vDeposit.visibility = View.VISIBLE
                mBinding.vWithdraw.visibility = View.GONE
            }
        }
        getData()
    }

    fun getData() {
        // The deposits path is the default; the other branches replace it. For example, digital
        // withdraw plus paging gives "v1/withdraws?limit=20&fromId=149&direct=next".
        var url = "v1/deposits?limit=20"
        if (checkDigitalOrFiat == 0) {
            if (checkDepositOrWithdraw == 0) {
                nowType = "digital_deposit"
                //充币
                if (nextDara != null) {
                    url += nextDara
                }

            } else {
                //提币
                nowType = "digital_withdraw"
                url = "v1/withdraws?limit=20"
                if (nextDara != null) {
                    url += nextDara
                }
            }
        } else {
            //法币
            if (checkDepositOrWithdraw == 0) {
                //充币
                nowType = "fiat_deposit"
                url = "v1/fiat/deposits?limit=20"
                if (nextDara != null) {
                    url += nextDara
                }

            } else {
                //提币
                nowType = "fiat_withdraw"
                url = "v1/fiat/withdraws?limit=20"
                if (nextDara != null) {
                    url += nextDara
                }
            }

        }
        // Success, server error and error each dismiss the dialog and end whichever refresh or
        // load-more gesture is active.
        HttpClient.getInstance().addGetDataCallback(object : AppGetDataCallback(url, false,
                object : TypeToken<HistoryList>() {}.type) {
            override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                // The response is parsed as HistoryList through the TypeToken passed above, so obj
                // is cast directly.
                val list = (obj as HistoryList).list
                if (list.size > 0) {
                    mBinding.llNotData.visibility = View.GONE
                    // Taken from the last element, so lastId depends on the server returning rows
                    // in descending id order.
                    lastId = list[list.size - 1].id - 1
                    // A null suffix means a first page: the new adapter and its click listener
                    // replace the old ones on the list view.
                    if (nextDara == null) {
                        adapter = HistoryAdapter(view, list)
                        adapter?.type = nowType
                        // The listener reads the two flags when a row is clicked, not when it is
                        // built, so the details screen receives the current selection.
                        adapter!!.onItemClickListener = object : OnItemClickListener<History> {
                            override fun onItemClick(adapter: Adapter?, v: View?, data: List<History>?, position: Int) {
                                when (v!!.id) {
                                    R.id.rl_item -> {
                                        // Guards against a stale position after the list was
                                        // cleared or replaced.
                                        if (!data.isNullOrEmpty() && position < data.size) {
                                            Router.build("/wallet/details/wallethistory").withInt("checkDigitalOrFiat", checkDigitalOrFiat!!)
                                                    .withInt("checkDepositOrWithdraw", checkDepositOrWithdraw!!)
                                                    .withSerializable("history", data[position]).navigation(view, 1)
                                        }
                                    }
                                    // Shows the shared dialog before the request. The id is
                                    // converted to a string by Parse and sent by withdrawCancel.
                                    R.id.tv_cancel -> {
                                        val withdrawId = Parse.getInstance().toString(data?.get(position)?.id)
                                        dialog.show()
                                        withdrawCancel(withdrawId)
                                    }
                                }
                            }
                        }
                        content_view!!.adapter = adapter
                    } else {
                        // Appends to the existing adapter. If no first page was loaded, adapter is
                        // null and the rows are dropped.
                        adapter?.addData(list)
                        content_view?.invalidate()
                    }
                } else {
                    // An empty page during load-more keeps the current rows and shows a toast. An
                    // empty first page clears the rows and shows the empty view.
                    if (refresh_view!!.isLoading) {
                        Utils.getInstance().showToast(view, view.resources.getString(R.string.no_more_data))
                    } else {
                        adapter?.clear()
                        mBinding.llNotData.visibility = View.VISIBLE
                    }
                }
                dialog.dismiss()
                // Only one of the two finish calls runs, matching the gesture in progress. Loads
                // started by initView or a choose method run neither.
                if (refresh_view!!.isRefreshing) {
                    refresh_view!!.refreshFinish(0)
                } else if (refresh_view!!.isLoading) {
                    refresh_view!!.loadmoreFinish(0)
                }
            }

            // On failure the empty view is hidden and the rows already shown are left unchanged.
            override fun onServerError(errorCode: Int, errorMsg: String) {
                dialog.dismiss()
                mBinding.llNotData.visibility = View.GONE
                if (refresh_view!!.isRefreshing) {
                    refresh_view!!.refreshFinish(0)
                } else if (refresh_view!!.isLoading) {
                    refresh_view!!.loadmoreFinish(0)
                }
            }

            override fun onError(errorCode: Int, resStr: Int) {
                dialog.dismiss()
                mBinding.llNotData.visibility = View.GONE
                if (refresh_view!!.isRefreshing) {
                    refresh_view!!.refreshFinish(0)
                } else if (refresh_view!!.isLoading) {
                    refresh_view!!.loadmoreFinish(0)
                }
            }
        })
    }

    /**
     * Does nothing while a refresh or load-more is in progress. Otherwise it switches to digital,
     * clears the rows and reloads from the first page.
     */
    fun chooseDigtal() {
        if (!refresh_view!!.isRefreshing && !refresh_view!!.isLoading) {
            checkDigitalOrFiat = 0
            mBinding.tvDigital.background = view.resources.getDrawable(R.drawable.bg_wallet_history_true_bg)
            mBinding.tvFiat.background = view.resources.getDrawable(R.drawable.bg_wallet_history_false_bg)
            adapter?.clear()
            dialog.show()
            nextDara = null
            getData()
        }
    }

    /**
     * Same guard and reload as chooseDigtal, but this one selects the fiat endpoints.
     */
    fun chooseFiat() {
        if (!refresh_view!!.isRefreshing && !refresh_view!!.isLoading) {
            checkDigitalOrFiat = 1
            mBinding.tvFiat.background = view.resources.getDrawable(R.drawable.bg_wallet_history_true_bg)
            mBinding.tvDigital.background = view.resources.getDrawable(R.drawable.bg_wallet_history_false_bg)
            adapter?.clear()
            dialog.show()
            nextDara = null
            getData()
        }
    }

    /**
     * Same guard and reload, selecting deposits. The deposit label is highlighted and its
     * underline shown.
     */
    fun chooseDeposit() {
        if (!refresh_view!!.isRefreshing && !refresh_view!!.isLoading) {
            checkDepositOrWithdraw = 0
            mBinding.tvDeposit.setTextColor(view.resources.getColor(R.color.main_color))
            mBinding.tvWithdraw.setTextColor(view.resources.getColor(R.color.main_tab_default_text_color))
            mBinding.vDeposit.visibility = View.VISIBLE
            mBinding.vWithdraw.visibility = View.GONE
            adapter?.clear()
            dialog.show()
            nextDara = null
            getData()
        }
    }

    /**
     * Same guard and reload, selecting withdrawals, with the label colours and underlines swapped.
     */
    fun chooseWithdraw() {
        if (!refresh_view!!.isRefreshing && !refresh_view!!.isLoading) {
            checkDepositOrWithdraw = 1
            mBinding.tvDeposit.setTextColor(view.resources.getColor(R.color.main_tab_default_text_color))
            mBinding.tvWithdraw.setTextColor(view.resources.getColor(R.color.main_color))
            mBinding.vDeposit.visibility = View.GONE
            mBinding.vWithdraw.visibility = View.VISIBLE
            adapter?.clear()
            dialog.show()
            nextDara = null
            getData()
        }
    }

    /**
     * Passes destruction on to the current adapter, if one was created.
     */
    override fun onDestroy() {
        super.onDestroy()
        adapter?.onDestroy()
    }

    fun withdrawCancel(withdrawId: String) {
        // Defaults to the fiat cancel path. nowType reflects the endpoint of the last getData
        // call, so the digital path is used only when digital withdrawals are listed.
        val url = AtomicReference<String?>("v1/fiat/withdraws/cancel")
        if (nowType == "digital_withdraw") {
            url.set("v1/withdraws/cancel")
        }
        // The JSON body carries a single withdrawId entry. The closure receives the url, the
        // params and this view model, and the request is marked with setCheckToken(true).
        val params = AtomicReference<MutableMap<String?, Any?>?>(HashMap())
        params.get()?.put("withdrawId", withdrawId)
        HttpClient.getInstance().addPostJSONObjectCallback(WalletHistoryViewModelWithdrawCancelClosure(url, params, this@WalletHistoryViewModel).setCheckToken(true))
    }
}
