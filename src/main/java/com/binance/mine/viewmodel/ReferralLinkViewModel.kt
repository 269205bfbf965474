/*
 * Shows the user's referral invite link and the reward conditions on a pull-to-refresh screen. A
 * refresh, started by loadData through autoRefresh or by the user's pull, reaches onRefresh, which
 * requests the default invite code. When that model arrives, the link text is built and the copy
 * and invite controls are enabled. A second request then fetches the reward config, and only its
 * success closes the refresh with status 0. Errors, server errors or unauthorized results in
 * either request close an active refresh with status 1.
 */
package com.binance.mine.viewmodel

import android.view.View
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.mine.R
import com.binance.mine.data.InviteCodeConfigData
import com.binance.mine.data.InviteCodeData
import com.binance.mine.databinding.FragmentReferralLinkBinding
import com.google.gson.reflect.TypeToken
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.pullableview.PullToRefreshLayout
import com.app.library.utils.DisplayUtils
import com.x.library.web.WebActivity
import java.lang.reflect.Type

class ReferralLinkViewModel(val view: BaseAppFragment<*>, val mBinding: FragmentReferralLinkBinding) :
    BaseAppViewModel(view, mBinding), PullToRefreshLayout.OnRefreshListener {
    init {
        // The pull (and autoRefresh) reaches onRefresh only through this listener.
        mBinding.refreshView.setOnRefreshListener(this)
    }


    fun loadInviteCode() {
        // The anonymous TypeToken subclass keeps the generic type at runtime, so the callback can
        // parse the response as InviteCodeData.
        HttpClient.getInstance().addGetDataCallback(DefaultCodeCallback(object : TypeToken<InviteCodeData>() {}.type))
    }

    fun copyInviteLink() {
        if (checkClick()) {
            // Copies whatever tvContent currently shows, which is the full invite link once
            // DefaultCodeCallback has succeeded.
            DisplayUtils.getInstance().copyToClipboard(view.activity, mBinding.tvContent.text)
        }
    }

    fun openWebPage() {
        if (checkClick()) {
            WebActivity.startWebActivity(
                view.activity,
                HttpClient.ip + view.getString(R.string.referral_rules_path),
                view.getString(R.string.referral_rules_title)
            )
        }
    }

    override fun loadData() {
        super.loadData()
        // Loading goes through the refresh view rather than calling loadInviteCode directly, so
        // the indicator shows and onRefresh runs through the listener set in init.
        mBinding.refreshView.autoRefresh()
    }

    override fun onRefresh(pullToRefreshLayout: View?) {
        loadInviteCode()
    }

    /**
     * Load-more does nothing here; only the pull-down refresh sends requests.
     */
    override fun onLoadMore(pullToRefreshLayout: View?) {}

    // Refresh result codes: 0 = success, 1 = failure
    internal inner class DefaultCodeCallback(returnTypeTypeToken: Type) : AppGetDataCallback("v1/user/invite/default-code", false, returnTypeTypeToken) {
        override fun onError(errorCode: Int, resStr: Int) {
            DisplayUtils.getInstance().showError(view.context, errorCode, resStr)
            // The isRefreshing check means an error that arrives when no refresh is active does
            // not call refreshFinish.
            if (mBinding.refreshView.isRefreshing()) {
                mBinding.refreshView.refreshFinish(1)
            }
        }

        override fun onServerError(errorCode: Int, errorMsg: String) {
            DisplayUtils.getInstance().showServerError(view.context, errorCode, errorMsg)
            if (mBinding.refreshView.isRefreshing()) {
                mBinding.refreshView.refreshFinish(1)
            }
        }

        override fun onUnauthorized() {
            super.onUnauthorized()
            if (mBinding.refreshView.isRefreshing()) {
                mBinding.refreshView.refreshFinish(1)
            }
        }

        override fun onRequest(result: Any?, type: BaseHttpCallback.DataType) {
            if (type == BaseHttpCallback.DataType.MODEL && result != null) {
                val bean = result as InviteCodeData
                // The link is HttpClient.ip, then the invite path string, then the code, joined
                // with no separator.
                mBinding.tvContent.text = HttpClient.ip + view.getString(R.string.invite_link_path) + bean.code
                mBinding.tvInviteFriends.isEnabled = true
                mBinding.ivCopy.isEnabled = true

                // The config request starts only after the code has loaded, so the refresh
                // indicator stays up until this second request ends.
                HttpClient.getInstance().addGetDataCallback(RewardConfigCallback(object : TypeToken<InviteCodeConfigData>() {}.type)
                )
            }
        }

        /**
         * An inner class of DefaultCodeCallback, so it reaches view and mBinding through the
         * enclosing instances.
         */
        internal inner class RewardConfigCallback(returnTypeTypeToken: Type) :
            AppGetDataCallback("v1/invites/rewards/config", returnTypeTypeToken) {
            override fun onError(errorCode: Int, resStr: Int) {
                DisplayUtils.getInstance().showError(view.context, errorCode, resStr)
                if (mBinding.refreshView.isRefreshing()) {
                    mBinding.refreshView.refreshFinish(1)
                }
            }

            override fun onServerError(errorCode: Int, errorMsg: String) {
                DisplayUtils.getInstance().showServerError(view.context, errorCode, errorMsg)
                if (mBinding.refreshView.isRefreshing()) {
                    mBinding.refreshView.refreshFinish(1)
                }
            }

            override fun onUnauthorized() {
                super.onUnauthorized()
                if (mBinding.refreshView.isRefreshing()) {
                    mBinding.refreshView.refreshFinish(1)
                }
            }

            override fun onRequest(result: Any?, type: BaseHttpCallback.DataType) {
                if (type == BaseHttpCallback.DataType.MODEL && result != null) {
                    if (mBinding.refreshView.isRefreshing()) {
                        // This is the only place the refresh ends with success, and it runs only
                        // after both requests have returned a model.
                        mBinding.refreshView.refreshFinish(0)
                    }
                    val bean = result as InviteCodeConfigData

                    // The first placeholder gets the KYC level as text and the second gets volume,
                    // a space, then asset. For example, 2, 100 and "ABC" give "2" and "100 ABC".
                    mBinding.tvHint.text = String.format(
                        view.getString(R.string.referral_condition_hint),
                        "" + bean.minKycLevel, "" + bean.minTradeVolume + " " + bean.tradeVolumeAsset
                    )
                }
            }
        }
    }
}
