/*
 * Drives a wallet history screen that lists deposits or withdrawals of digital or fiat assets,
 * fetched page by page from one of four endpoints chosen by the two check flags. initView wires
 * the pull-to-refresh layout and selects a tab. chooseDigtal and chooseFiat reset paging, clear
 * the list and call getData, which builds the URL, fetches a HistoryList and either creates the
 * adapter (first page) or appends to it (later pages). Paging state lives in nextDara and lastId:
 * onRefresh clears nextDara, while onLoadMore builds it from lastId. withdrawCancel posts a cancel
 * request for a row and, on success, reloads from the first page.
 */
package binance.app.wallet.module.newui.modle

import android.view.View
import android.widget.Adapter

import binance.app.wallet.module.R
import binance.app.wallet.module.entity.History
import binance.app.wallet.module.activity.HistoryAdapter
import binance.app.wallet.module.entity.HistoryList
import binance.app.wallet.module.databinding.FragmentWalletHistoryBinding

import com.binance.common.library.arouter.Router
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.google.gson.reflect.TypeToken
import com.x.library.base.BaseApplication
import com.x.library.dialog.XProgressDialog
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.listener.OnItemClickListener
import com.x.library.pullableview.PullToRefreshLayout
import com.x.library.pullableview.PullableListView
import com.x.library.utils.Parse
import com.x.library.utils.Utils

import java.util.HashMap

/**
 * Acts as the refresh listener for the pull layout and keeps the fragment for its activity and
 * resources, and the binding for the tab views and the empty-state layout.
 */
class WalletHistoryFragmentViewModel(
    private val view: BaseAppFragment<*>,
    private val mBinding: FragmentWalletHistoryBinding
) :
    BaseAppViewModel(), PullToRefreshLayout.OnRefreshListener {

    /**
     * Created when a first page arrives and reused for appended pages; it is cleared on a tab
     * switch, a successful cancel and in onDestroy.
     */
    var adapter: HistoryAdapter? = null
    /**
     * Holds the id of the last row received minus one, and onLoadMore sends it as fromId. For
     * example, a last row with id 150 gives 149, so the query becomes "&fromId=149&direct=next".
     */
    var lastId = 0
    /**
     * Query suffix appended after limit=20. When it is null, the next response is treated as a
     * first page that replaces the adapter; when it is set, the rows are appended.
     */
    var nextDara: String? = null
    var refresh_view: PullToRefreshLayout? = null
    var content_view: PullableListView? = null
    /**
     * Shown before tab loads and cancel requests, and dismissed in every callback of both
     * requests.
     */
    var dialog: XProgressDialog = XProgressDialog(view.activity)

    var checkDigitalOrFiat: Int? = 0 //0数字1法币
    var checkDepositOrWithdraw: Int? = 0 //0充值1提币
    /**
     * getData sets this from the two flags to one of four keys. It is passed to each new adapter,
     * and withdrawCancel reads it to pick the cancel endpoint.
     */
    var nowType: String = "digital_deposit"

    /**
     * Must run before chooseDigtal or chooseFiat, because they dereference refresh_view with !!.
     * The flags are stored first so that getData, reached through those methods, sees them. Any
     * checkDigitalOrFiat other than 1 selects digital.
     */
    fun initView(checkDepositOrWithdraw: Int, checkDigitalOrFiat: Int) {
        this.checkDepositOrWithdraw = checkDepositOrWithdraw
        this.checkDigitalOrFiat = checkDigitalOrFiat
        refresh_view = mBinding.refreshView
        content_view = mBinding.contentView
        refresh_view?.setOnRefreshListener(this)
        if (checkDigitalOrFiat == 1) {
            chooseFiat()
        } else {
            chooseDigtal()
        }
    }

    /**
     * Chooses digital or fiat by checkDigitalOrFiat and deposits or withdraws by
     * checkDepositOrWithdraw, always with limit=20 and nextDara appended when it is set. The
     * empty-state view is hidden first so it only reappears for an empty response.
     */
    fun getData() {
        mBinding.llNotData.visibility = View.GONE
        // This default is overwritten in every branch below.
        var url = "v1/deposits?limit=20"
        if (checkDigitalOrFiat == 0) {
            if (checkDepositOrWithdraw == 0) {
                nowType = "digital_deposit"
                url = if (nextDara != null) {
                    "v1/deposits?limit=20$nextDara"
                } else {
                    "v1/deposits?limit=20"
                }
            } else {
                nowType = "digital_withdraw"
                url = if (nextDara != null) {
                    "v1/withdraws?limit=20$nextDara"
                } else {
                    "v1/withdraws?limit=20"
                }
            }
        } else {
            if (checkDepositOrWithdraw == 0) {
                nowType = "fiat_deposit"
                url = if (nextDara != null) {
                    "v1/fiat/deposits?limit=20$nextDara"
                } else {
                    "v1/fiat/deposits?limit=20"
                }
            } else {
                nowType = "fiat_withdraw"
                url = if (nextDara != null) {
                    "v1/fiat/withdraws?limit=20$nextDara"
                } else {
                    "v1/fiat/withdraws?limit=20"
                }
            }
        }
        // The response is parsed into HistoryList through the TypeToken. Each callback updates the
        // list and ends whichever refresh or load-more gesture is active.
        HttpClient.getInstance().addGetDataCallback(
            object : AppGetDataCallback(
                url, false, object : TypeToken<HistoryList>() {

                }.type
            ) {
                override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                    val list = (obj as HistoryList).list
                    if (list.size > 0) {
                        mBinding.llNotData.visibility = View.GONE
                        // Taken from the final row of each non-empty page, so the next load-more
                        // continues after it.
                        lastId = list[list.size - 1].id - 1
                        // A null nextDara marks a first page, so a new adapter replaces the old
                        // one and needs its type and click listener set again.
                        if (nextDara == null) {
                            adapter = HistoryAdapter(view.activity, list)
                            adapter?.setType(nowType)
                            adapter!!.setOnItemClickListener(object :
                                OnItemClickListener<History> {
                                override fun onItemClick(
                                    parent: Adapter?,
                                    v: View?,
                                    list: MutableList<History>?,
                                    position: Int
                                ) {
                                    // There are two clickable targets: the row opens the details
                                    // screen, and the cancel button posts a cancellation.
                                    when (v!!.id) {
                                        R.id.rl_item -> {
                                            // Passes both flags and the tapped History, and
                                            // navigates with request code 1 so the activity can
                                            // receive a result.
                                            Router.build("/wallet/details/wallethistory")
                                                .withInt(
                                                    "checkDigitalOrFiat",
                                                    checkDigitalOrFiat!!
                                                )
                                                .withInt(
                                                    "checkDepositOrWithdraw",
                                                    checkDepositOrWithdraw!!
                                                )
                                                .withSerializable(
                                                    "history", if (list.isNullOrEmpty()) {
                                                        null
                                                    } else {
                                                        list[position]
                                                    }
                                                )
                                                .navigation(view.activity, 1)
                                        }
                                        R.id.tv_cancel -> {
                                            // The row id is turned into a String through Parse
                                            // before it is sent as withdrawId.
                                            val withdrawId =
                                                Parse.getInstance().toString(list?.get(position)?.id)
                                            dialog.show()
                                            withdrawCancel(withdrawId)
                                        }
                                    }
                                }
                            })
                            content_view!!.adapter = adapter
                        } else {
                            // For a later page, the rows are appended to the existing adapter and
                            // invalidate asks the list to redraw.
                            adapter?.addItems(list)
                            content_view?.invalidate()
                        }

                    } else {
                        // An empty page during load-more only means the end was reached, so the
                        // list is kept and a toast is shown. An empty page from a refresh or tab
                        // switch clears the list and shows the empty-state view.
                        if ((refresh_view!!.state == PullToRefreshLayout.LOADING)) {
                            Utils.getInstance().showToast(
                                view.activity,
                                view.resources.getString(R.string.no_more_data)
                            )
                        } else {
                            if (adapter != null) {
                                adapter!!.clear()
                            }
                            mBinding.llNotData.visibility = View.VISIBLE
                        }
                    }
                    // Ends the active gesture, checking refreshing before loading. Neither finish
                    // call runs when the load came from a tab switch with an idle layout.
                    dialog.dismiss()
                    if (refresh_view?.isRefreshing!!) {
                        refresh_view?.refreshFinish(0)
                    } else if ((refresh_view?.state == PullToRefreshLayout.LOADING)) {
                        refresh_view?.loadmoreFinish(0)
                    }
                }

                // For errors reported by the server, the message is toasted, the empty view stays
                // hidden and the gesture ends as on success; the list is left as it was.
                override fun onServerError(errorCode: Int, errorMsg: String) {
                    Utils.getInstance().showToast(
                        view.activity,
                        errorCode, errorMsg
                    )
                    dialog.dismiss()
                    mBinding.llNotData.visibility = View.GONE
                    if (refresh_view?.isRefreshing!!) {
                        refresh_view?.refreshFinish(0)
                    } else if ((refresh_view?.state == PullToRefreshLayout.LOADING)) {
                        refresh_view?.loadmoreFinish(0)
                    }
                }

                // Same cleanup for request failures, where the message comes as a resource id.
                override fun onError(errorCode: Int, resStr: Int) {
                    Utils.getInstance().showToast(view.activity, errorCode, resStr)
                    dialog.dismiss()
                    mBinding.llNotData.visibility = View.GONE
                    if (refresh_view?.isRefreshing!!) {
                        refresh_view?.refreshFinish(0)
                    } else if ((refresh_view?.state == PullToRefreshLayout.LOADING)) {
                        refresh_view?.loadmoreFinish(0)
                    }
                }
            }
        )
    }

    /**
     * 撤回
     */
    fun withdrawCancel(withdrawId: String) {
        // Fiat is the default; only the digital_withdraw type switches to the digital endpoint, so
        // every other nowType posts to the fiat one.
        var url = "v1/fiat/withdraws/cancel"
        if (nowType == "digital_withdraw") {
            url = "v1/withdraws/cancel"
        }
        val params = HashMap<String, Any>()
        params["withdrawId"] = withdrawId
        // This POST is marked with setCheckToken(true), unlike the history GET.
        HttpClient.getInstance().addPostJSONObjectCallback(
            object : AppPostJSONObjectCallback(url, params) {
                // On success, paging is reset and the first page is reloaded, so the list is
                // rebuilt from a fresh response.
                override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                    dialog.dismiss()
                    Utils.getInstance().showToast(
                        BaseApplication.context, view.resources.getString(R.string.submit_finish)
                    )
                    if (adapter != null) {
                        adapter!!.clear()
                    }
                    nextDara = null
                    getData()
                }

                // On failure, only the dialog is dismissed and the list stays untouched.
                override fun onServerError(errorCode: Int, errorMsg: String) {
                    Utils.getInstance().showToast(
                        view.activity,
                        errorCode, errorMsg
                    )
                    dialog.dismiss()

                }

                override fun onError(errorCode: Int, resStr: Int) {
                    Utils.getInstance().showToast(view.activity, errorCode, resStr)
                    dialog.dismiss()
                }
            }.setCheckToken(true)
        )
    }

    /**
     * Returns early while a refresh or load-more is running, so a tab switch never starts during a
     * pull gesture. Otherwise it highlights the digital tab, clears the rows and reloads from the
     * first page.
     */
    fun chooseDigtal() {
        if (refresh_view!!.isRefreshing || (refresh_view!!.state == PullToRefreshLayout.LOADING)) {
            return
        }
        checkDigitalOrFiat = 0
        mBinding.tvDigital.background = view.resources.getDrawable(R.drawable.bg_eaecef_434c5a_r2)
        mBinding.tvDigital.setTextColor(view.resources.getColor(R.color.color_202630_EAECEF))
        mBinding.tvFiat.background = null
        mBinding.tvFiat.setTextColor(view.resources.getColor(R.color.kyc_848e9c_848e9c))
        if (adapter != null) {
            adapter!!.clear()
        }
        dialog.show()
        nextDara = null
        getData()
    }

    /**
     * Mirrors chooseDigtal for fiat, with the tab styles swapped.
     */
    fun chooseFiat() {
        if (refresh_view!!.isRefreshing || (refresh_view!!.state == PullToRefreshLayout.LOADING)) {
            return
        }
        checkDigitalOrFiat = 1
        mBinding.tvFiat.background = view.resources.getDrawable(R.drawable.bg_eaecef_434c5a_r2)
        mBinding.tvFiat.setTextColor(view.resources.getColor(R.color.color_202630_EAECEF))
        mBinding.tvDigital.background = null
        mBinding.tvDigital.setTextColor(view.resources.getColor(R.color.kyc_848e9c_848e9c))
        if (adapter != null) {
            adapter!!.clear()
        }
        dialog.show()
        nextDara = null
        getData()
    }

    /**
     * Clears the adapter and notifies it through onDataChanged, so the list holds no rows once the
     * view model is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (adapter != null) {
            adapter!!.clear()
            adapter!!.onDataChanged()
        }

    }

    /**
     * Pull-down resets paging and reloads the first page, which replaces the adapter.
     */
    override fun onRefresh(view: View?) {
        nextDara = null
        getData()
    }

    /**
     * Pull-up continues from lastId in the next direction. Before any non-empty page has loaded,
     * lastId is still 0.
     */
    override fun onLoadMore(view: View?) {
        nextDara = "&fromId=$lastId&direct=next"
        getData()
    }
}
