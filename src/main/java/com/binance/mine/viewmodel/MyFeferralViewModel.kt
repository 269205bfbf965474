/*
 * Drives a referral screen: a pull-to-refresh list whose header shows the total rewards and the
 * number of successful referrals, with reward history rows below. A refresh fetches the reward
 * config, then the summary, then the first history page. Each request is sent from the previous
 * one's success callback, so the reward asset is known before any amount is shown. Load-more
 * fetches the next page, using the last row's uid as a cursor. The refresh view's isRefreshing
 * flag is the shared state that decides whether a page replaces or extends the rows and which
 * finish call ends the spinner.
 */
package com.binance.mine.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.mine.R
import com.binance.mine.adapter.ReferralHistoryAdapter
import com.binance.mine.data.InviteCodeConfigData
import com.binance.mine.data.InviteRewardsData
import com.binance.mine.data.InviteSummaryData
import com.binance.mine.databinding.FragmentMyReferralBinding
import com.google.gson.reflect.TypeToken
import com.widget.stock.StockUtils
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.pullableview.PullToRefreshLayout
import com.x.library.utils.Utils

/**
 * Listens for refresh events from its own layout: view supplies the context and strings, and
 * mBinding reaches refreshView (the pull-to-refresh container) and contentView (the list with its
 * header and load-more switch).
 */
class MyFeferralViewModel(val view: BaseAppFragment<*>, val mBinding: FragmentMyReferralBinding) :
    BaseAppViewModel(view, mBinding), PullToRefreshLayout.OnRefreshListener {

    /**
     * These are lateinit because they are found in initView, which the init block runs before any
     * request can write to them.
     */
    private lateinit var tvTotalRewards: TextView
    private lateinit var tvSuccessfulRefferal: TextView
    private lateinit var layoutNoData: LinearLayout
    /**
     * The adapter's row count and last item set the paging cursor in getListData.
     */
    private var mAdapter: ReferralHistoryAdapter

    /**
     * Load-more only appends a history page; the header totals are left as they are.
     */
    override fun onLoadMore(frame: View?) {
        getListData()
    }

    /**
     * A refresh restarts the whole chain from the config request, so the list reloads only after
     * the summary succeeds.
     */
    override fun onRefresh(frame: View?) {
        getSummaryData()
    }

    override fun loadData() {
        super.loadData()
        // Loading starts through the refresh view rather than a direct request, so the
        // isRefreshing checks in the callbacks treat the first load as a refresh.
        mBinding.content.refreshView.autoRefresh()
    }

    /**
     * mAdapter has to exist before setViewData attaches it; view.context!! throws if the fragment
     * has no context when this runs.
     */
    init {
        mAdapter = ReferralHistoryAdapter(view.context!!)
        initEvent()
        initView()
        setViewData()
    }

    override fun onDestroy() {
        super.onDestroy()
        mAdapter.clear()
    }

    private fun setViewData() {
        mBinding.content.contentView.setAdapter(mAdapter)
    }

    private fun initView() {
        // The header is inflated with a null parent, so its root layout params are not applied. It
        // is then added as the list header, which is why the no-data block sits inside the header
        // instead of replacing the list.
        val headerView = LayoutInflater.from(view.context).inflate(R.layout.layout_top_my_referral, null)
        tvTotalRewards = headerView.findViewById(R.id.tvTotalRewards)
        tvSuccessfulRefferal = headerView.findViewById(R.id.tvSuccessfulRefferal)
        layoutNoData = headerView.findViewById(R.id.layoutNoData)
        mBinding.content.contentView.addHeaderView(headerView)
    }

    private fun initEvent() {
        mBinding.content.refreshView.setOnRefreshListener(this)
    }

    /**
     * The config supplies rewardAsset, used both as the adapter's unit and as the suffix of the
     * total, so the summary request is sent only from inside the config success. A response that
     * is not a model, or is null, goes to onError with code 200 and a data-error string. Each
     * failure callback shows a toast and ends the refresh with status 1, leaving the rows
     * untouched.
     */
    private fun getSummaryData() {
        HttpClient.getInstance().addGetDataCallback(
            object : AppGetDataCallback("v1/invites/rewards/config", object : TypeToken<InviteCodeConfigData?>() {}.type) {
                override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                    if (type == BaseHttpCallback.DataType.MODEL && obj != null) {
                        val config = obj as InviteCodeConfigData
                        mAdapter.setUnit(config.rewardAsset)
                        HttpClient.getInstance().addGetDataCallback(object : AppGetDataCallback(
                            "v1/invites/rewards/summary",
                            false,
                            object : TypeToken<InviteSummaryData?>() {}.type
                        ) {
                            override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                                if (type == BaseHttpCallback.DataType.MODEL && obj != null) {
                                    val data = obj as InviteSummaryData
                                    // Show as many decimals as the server's amount has
                                    val decimalPart = data.rewardedAmount?.split(".")
                                    // For "12.3400" the split gives ["12", "3400"], so realDecimal
                                    // is 4 and the trailing zeros stay; "15" or a null amount
                                    // gives 0 decimals.
                                    val realDecimal = if (decimalPart != null && decimalPart.size > 1) decimalPart[1].length else 0
                                    tvTotalRewards.text = "${
                                        StockUtils.getInstance()
                                            .parse2USString(data.rewardedAmount, false, realDecimal, null, null)
                                    } ${config.rewardAsset}"
                                    tvSuccessfulRefferal.text = "${data.count} ${view.getString(R.string.users)}"
                                    // The first page loads only after the header is filled;
                                    // because the refresh is still running, getListData asks for
                                    // the first page and clears the old rows.
                                    getListData()
                                } else {
                                    onError(200, R.string.data_error)
                                }
                            }

                            override fun onError(errorCode: Int, resStr: Int) {
                                Utils.getInstance().showToast(view.context, errorCode, resStr)
                                // Only the refresh spinner is ended here, because this chain is
                                // started only from onRefresh.
                                if (mBinding.content.refreshView.isRefreshing)
                                    mBinding.content.refreshView.refreshFinish(1)
                            }

                            override fun onServerError(errorCode: Int, errorMsg: String) {
                                Utils.getInstance().showToast(view.context, errorCode, errorMsg)
                                if (mBinding.content.refreshView.isRefreshing)
                                    mBinding.content.refreshView.refreshFinish(1)
                            }

                            override fun onUnauthorized() {
                                super.onUnauthorized()
                                if (mBinding.content.refreshView.isRefreshing)
                                    mBinding.content.refreshView.refreshFinish(1)
                            }
                        })
                    } else {
                        onError(200, R.string.data_error)
                    }
                }

                override fun onError(errorCode: Int, resStr: Int) {
                    Utils.getInstance().showToast(view.context, errorCode, resStr)
                    if (mBinding.content.refreshView.isRefreshing)
                        mBinding.content.refreshView.refreshFinish(1)
                }

                override fun onServerError(errorCode: Int, errorMsg: String) {
                    Utils.getInstance().showToast(view.context, errorCode, errorMsg)
                    if (mBinding.content.refreshView.isRefreshing)
                        mBinding.content.refreshView.refreshFinish(1)
                }

                override fun onUnauthorized() {
                    super.onUnauthorized()
                    if (mBinding.content.refreshView.isRefreshing)
                        mBinding.content.refreshView.refreshFinish(1)
                }
            }
        )
    }

    /**
     * With no refresh running and rows already shown, the URL becomes
     * "v1/invites/rewards?limit=20&direct=next&fromId=" followed by the last row's uid. During a
     * refresh, or when the list is empty, it asks for the first 20 rows.
     */
    fun getListData() {
        var url = "v1/invites/rewards?limit=20"
        if (!mBinding.content.refreshView.isRefreshing && mAdapter.count != 0) {
            url = "${url}&direct=next&fromId=${mAdapter.getItem(mAdapter.count - 1).uid}"
        }
        HttpClient.getInstance().addGetDataCallback(
            object : AppGetDataCallback(url, false, object : TypeToken<InviteRewardsData?>() {}.type) {
                override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                    if (type == BaseHttpCallback.DataType.MODEL && obj != null) {
                        val data = obj as InviteRewardsData
                        if (mBinding.content.refreshView.isRefreshing)
                            // The old rows are dropped only once a valid response has arrived, so
                            // a failed refresh keeps the previous list.
                            mAdapter.clear()
                        if (!data.list.isNullOrEmpty()) {
                            layoutNoData.visibility = View.GONE
                            mAdapter.addItems(data.list)
                            // A page of 20 rows keeps load-more on; a shorter page means the end
                            // of the history was reached.
                            mBinding.content.contentView.setLoadMore(data.list!!.size >= 20)
                        } else {
                            // An empty first page shows the no-data block in the header, while an
                            // empty later page only shows a toast.
                            if (mBinding.content.refreshView.isRefreshing)
                                layoutNoData.visibility = View.VISIBLE
                            else
                                Utils.getInstance().showToast(view.context, R.string.no_more_data)
                            mBinding.content.contentView.setLoadMore(false)
                        }
                        // The same flags choose which spinner to finish: status 0 on success, and
                        // 1 in the failure callbacks below.
                        if (mBinding.content.refreshView.isRefreshing) {
                            mBinding.content.refreshView.refreshFinish(0)
                        } else if (mBinding.content.refreshView.isLoadingMore) {
                            mBinding.content.refreshView.loadmoreFinish(0)
                        }
                    } else {
                        onError(200, R.string.data_error)
                    }
                }

                // Failures leave the current rows and the load-more setting unchanged.
                override fun onError(errorCode: Int, resStr: Int) {
                    Utils.getInstance().showToast(view.context, errorCode, resStr)
                    if (mBinding.content.refreshView.isRefreshing) {
                        mBinding.content.refreshView.refreshFinish(1)
                    } else if (mBinding.content.refreshView.isLoadingMore) {
                        mBinding.content.refreshView.loadmoreFinish(1)
                    }
                }

                override fun onServerError(errorCode: Int, errorMsg: String) {
                    Utils.getInstance().showToast(view.context, errorCode, errorMsg)
                    if (mBinding.content.refreshView.isRefreshing) {
                        mBinding.content.refreshView.refreshFinish(1)
                    } else if (mBinding.content.refreshView.isLoadingMore) {
                        mBinding.content.refreshView.loadmoreFinish(1)
                    }
                }

                override fun onUnauthorized() {
                    super.onUnauthorized()
                    if (mBinding.content.refreshView.isRefreshing) {
                        mBinding.content.refreshView.refreshFinish(1)
                    } else if (mBinding.content.refreshView.isLoadingMore) {
                        mBinding.content.refreshView.loadmoreFinish(1)
                    }
                }
            }
        )
    }
}
