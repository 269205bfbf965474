/*
 * Drives the wallet home screen: it binds the fragment's views, loads the spot account, filters
 * the asset list, and keeps a live fiat total from market tickers. A load starts at the
 * exchange-rate callback in getCurrencyRates, goes through getRecommendAssets and
 * RecommendAssetsCallback, and then reaches getSearchData and addQuotationCallback, which
 * subscribes MyQuotationCallback to ticker updates. Flags such as isLoading, isHidePrice,
 * isHideSmall, isFirstLoading and isRefreshLogin are shared between click handlers, network
 * callbacks, the local broadcast receiver and the Handler loop. Every callback touches mBinding
 * directly, so all of them expect to run while the fragment's views exist, and onDestroy undoes
 * what init registers.
 */
package binance.app.wallet.module.modle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import binance.app.constants.data.Assets
import binance.app.constants.data.WalletData
import binance.app.wallet.module.R
import binance.app.wallet.module.TransferStatus
import binance.app.wallet.module.WalletAdapter
import binance.app.wallet.module.databinding.FragmentWalletHomeBinding
import com.binance.common.library.arouter.Router
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppGetDataCallback
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.common.library.utils.OnSymbolExrateListener
import com.binance.common.library.utils.SymbolExrateModel
import com.binance.common.library.utils.Util
import com.binance.common.library.websocket.QuotationSubscribeUtils
import com.binance.common.library.websocket.QuotationTickerCallback
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.utils.LanguageUtils
import com.drarilia.Action
import com.cydatia.Exrate
import com.cydatia.ExrateType
import com.cydatia.ExrateUtils
import com.google.gson.reflect.TypeToken
import com.widget.stock.StockUtils
import com.x.library.base.BaseFragmentActivity
import com.x.library.dialog.BigIconPromptDialog
import com.x.library.dialog.PromptDialog
import com.x.library.dialog.XProgressDialog
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback.DataType
import com.x.library.httputils.callback.get.GetDataCallback
import com.x.library.pullableview.IsScrollY
import com.x.library.utils.HandlerUtils
import com.x.library.utils.Parse
import com.x.library.utils.Utils
import com.x.library.web.WebActivity
import java.io.Serializable
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.HashMap

/**
 * Holds the fragment, its binding and a Handler, and acts as the pull-to-refresh listener itself.
 * All setup runs in the init block at the end of the class, after every property initializer.
 */
class WalletHomeViewModel(val view: BaseAppFragment<*>,
                          val mBinding: FragmentWalletHomeBinding,var handler: Handler):
        BaseAppViewModel(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Sizes the status-bar spacer to the host activity's status-bar height, which requires the
     * activity to be a BaseFragmentActivity. It also hands the list, cast to IsScrollY, to the
     * scroll container so the container can ask whether the list is scrolled.
     */
    private fun initView() {
        val layoutParams = mBinding.statusBar.layoutParams
        layoutParams.height = (view.activity as BaseFragmentActivity).statusBarHeight
        mBinding.statusBar.layoutParams = layoutParams
        isScrollY = mBinding.listView as IsScrollY
        mBinding.pstllContent!!.setOnIsScrollY(isScrollY)
    }

    /**
     * Disables the hide-small row and the show/hide icon until account data arrives.
     * RecommendAssetsCallback turns them back on after a successful load.
     */
    private fun setViewData() {
        mBinding.llHideSmall.isEnabled = false
        mBinding.ivShowHide.isEnabled = false
        mBinding.vShowHide.visibility = View.VISIBLE
    }

    /**
     * Set by TransferStatusCallback for status 0 or 1. checkTransferClick reads it to choose
     * between the transfer page and the binding prompt.
     */
    var transferStatus: TransferStatus? = null
    private fun initEvent() {
        mBinding.swipe.setOnRefreshListener(this)
        mBinding.dsetSearch.addTextChangedListener(MyTextWatcher())
        mBinding.ivSearch.setOnClickListener {
            if (checkClick()) {
                mBinding.ivSearch.visibility = View.GONE
                mBinding.xllSearch.visibility = View.VISIBLE
                Utils.getInstance().setKeyBoardVisibility(view.activity, mBinding.dsetSearch)
            }
        }
        // Pull-to-refresh is allowed only when the content is at its top. With scrollY 0 and a
        // list reporting isDownScrollY true (or no IsScrollY at all) the swipe is enabled; any
        // other position disables it, so the swipe gesture does not compete with scrolling.
        mBinding.pstllContent?.viewTreeObserver?.addOnScrollChangedListener {
            mBinding.let {
                if (it.pstllContent.scrollY == 0) {
                    isScrollY?.let {
                        if (it.isDownScrollY) {
                            mBinding.swipe.isEnabled = true
                        } else {
                            mBinding.swipe.isEnabled = false
                        }
                    } ?: let {
                        mBinding.swipe.isEnabled = true
                    }
                } else {
                    mBinding.swipe.isEnabled = false
                }
            }

        }
        mBinding.ivShowHide.setOnClickListener { if (checkClick()) showHideAllPrice() }

    }


    /**
     * Starts a full load: dust switch, rates and the account via getCurrencyRates. It then starts
     * the what-1 Handler loop; removing pending what-1 messages first keeps a single timer chain
     * even when getData is called again.
     */
    fun getData() {
        getDustSwitch()
        getExrate()
        getCurrencyRates()
        HandlerUtils.getInstance().removeMessages(handler, 1)
        HandlerUtils.getInstance().sendEmptyMessage(handler,1)
    }

    /**
     * Latest rate object from getCurrencyRates. MyQuotationCallback refuses to compute a total
     * while it is null.
     */
    var exrates: Exrate? = null
    /**
     * Registers a one-shot rate callback. Only a successful rate leads to the account request, so
     * a rate failure leaves the empty view shown and never loads assets.
     */
    fun getCurrencyRates() {
        ExrateUtils.getInstance().addExrateCallback(object : ExrateUtils.ExrateCallback() {
            override fun onExrate(exrate: Exrate) {
                exrates = exrate
                getRecommendAssets()
            }

            // Every failure path stops the spinner, closes the progress dialog and swaps the list
            // for the empty view.
            override fun onExrateError(errorCode: Int, resStr: Int) {
                Utils.getInstance().showToast(view.context, errorCode, resStr)
                if (mBinding.swipe != null) {
                    mBinding.swipe.setRefreshing(false)
                }
                dialog.dismiss()
                mBinding.llNotData.visibility = View.VISIBLE
                mBinding.listView.visibility = View.GONE
            }

            override fun onExrateServerError(errorCode: Int, errorMsg: String?) {
                Utils.getInstance().showToast(view.context, errorMsg)
                if (mBinding.swipe != null) {
                    mBinding.swipe.setRefreshing(false)
                }
                dialog.dismiss()
                mBinding.llNotData.visibility = View.VISIBLE
                mBinding.listView.visibility = View.GONE
                mBinding.vShowHide.visibility = View.GONE
            }

            override fun onExrateCancel() {
                if (mBinding.swipe != null) {
                    mBinding.swipe.setRefreshing(false)
                }
                dialog.dismiss()
                mBinding.llNotData.visibility = View.VISIBLE
                mBinding.listView.visibility = View.GONE
                mBinding.vShowHide.visibility = View.GONE
            }
        })
    }

    var walletData: WalletData? = null

    /**
     * Result handler for the "v1/account/spot" request, deserialized as WalletData. Every branch
     * clears isLoading, so onRefresh accepts the next pull after any outcome.
     */
    private inner class RecommendAssetsCallback internal constructor(url: String?, type: Type) : AppGetDataCallback(url, type) {
        override fun onRequest(obj: Any?, type: DataType) {
            // A non-null body re-enables the price controls, rebuilds the list from accountAssets
            // through getSearchData, and then resubscribes tickers for the rows the adapter now
            // holds.
            val bean = obj as WalletData?
            if (bean != null) {
                if (mBinding.swipe != null) {
                    mBinding.swipe.isRefreshing = false
                }
                isLoading = false
                dialog.dismiss()
                mBinding.llHideSmall.isEnabled = true
                mBinding.ivShowHide.isEnabled = true
                getSearchData()
                addQuotationCallback()
            } else {
                if (mBinding.swipe != null) {
                    mBinding.swipe.isRefreshing = false
                    isLoading = false
                }
                dialog.dismiss()
            }
        }

        /**
         * Server error, transport error and cancel all end the same way: toast where a message
         * exists, the empty view shown, and the list and show/hide toggle hidden.
         */
        override fun onServerError(errorCode: Int, errorMsg: String) {
            Utils.getInstance().showToast(view.context, errorMsg)
            if (mBinding.swipe != null) {
                mBinding.swipe.isRefreshing = false
            }
            isLoading = false
            dialog.dismiss()
            mBinding.llNotData.visibility = View.VISIBLE
            mBinding.listView.visibility = View.GONE
            mBinding.vShowHide.visibility = View.GONE
        }

        override fun onError(errorCode: Int, resStr: Int) {
            Utils.getInstance().showToast(view.context, errorCode, resStr)
            if (mBinding.swipe != null) {
                mBinding.swipe.isRefreshing = false
            }
            isLoading = false
            dialog.dismiss()
            mBinding.llNotData.visibility = View.VISIBLE
            mBinding.listView.visibility = View.GONE
            mBinding.vShowHide.visibility = View.GONE
        }

        override fun onCancelled() {
            if (mBinding.swipe != null) {
                mBinding.swipe.isRefreshing = false
            }
            isLoading = false
            dialog.dismiss()
            mBinding.llNotData.visibility = View.VISIBLE
            mBinding.listView.visibility = View.GONE
            mBinding.vShowHide.visibility = View.GONE
        }
    }

    private fun getRecommendAssets() {
        // While prices are hidden the account request is not sent at all; only the refresh spinner
        // is stopped and the loading flag cleared.
        if (isHidePrice) {
            mBinding.swipe.post { mBinding.swipe.isRefreshing = false }
            isLoading = false
            return
        }
        // The request and its result handling go through the closure class with the endpoint and
        // the WalletData type token.
        HttpClient.getInstance().addGetDataCallback(
                WalletHomeViewModelGetRecommendAssetsClosure2(this, "v1/account/spot", RecommendAssetsType().type))
    }

    /**
     * Toggles masking of the totals. Showing restores the cached totoalOfBtcStr and priceStr and
     * puts back the "≈" sign; hiding writes "*****" placeholders. While hidden, getRecommendAssets
     * skips the network.
     */
    fun showHideAllPrice() {
        if (isHidePrice) {
            isHidePrice = false
            mBinding.ivShowHide.setImageResource(R.mipmap.wallet_show_icon)
            mBinding.tvTotalofbtc.text = "$totoalOfBtcStr BTC"
            mBinding.tvTotalPrice.text = priceStr
            mBinding.tvPriceInfo.text = "\u2248"
        } else {
            isHidePrice = true
            mBinding.ivShowHide.setImageResource(R.mipmap.wallet_hide_icon)
            mBinding.tvTotalofbtc.text = "*****"
            mBinding.tvTotalPrice.text = "*****"
            mBinding.tvPriceInfo.text = "  "
        }
        // Redraws the rows only when the adapter already holds items, so the list picks up the new
        // mode.
        if (adapter?.data != null && adapter!!.data.size > 0) {
            (mBinding.listView?.adapter as WalletAdapter?)!!.notifyDataSetChanged()
        }
    }

    /**
     * Pull-to-refresh handler. A pull during a running load is swallowed and its spinner stopped;
     * otherwise it marks loading and reloads the account with the rates already held in exrates.
     */
    override fun onRefresh() {
        if (isLoading) {
            if (mBinding.swipe != null) {
                // Posting the change runs it through the view's message queue instead of during
                // the current refresh callback.
                mBinding.swipe.post { mBinding.swipe.isRefreshing = false }
            }
            return
        }
        isLoading = true
        getRecommendAssets()
    }

    /**
     * Set by the login and price-type broadcasts. onShowFragment consumes it to reload once the
     * page is visible again.
     */
    var isRefreshLogin = false
    /**
     * Does nothing for logged-out users. For a logged-in user it shows the transfer entry, fetches
     * the transfer status and sets the fixed top-banner layout.
     */
    override fun onResume() {
        super.onResume()
        if (!UserManager.getInstance().isLogin()) {
            return
        }
        mBinding.xllTransfer.visibility = View.VISIBLE
        getTransferStatus_2()   //第二版获取转账方式入口

        mBinding.llProfitstat.visibility = View.GONE
        mBinding.ivTopBg1.visibility = View.VISIBLE
        mBinding.ivTopBg2.visibility = View.GONE
    }

    /**
     * True while amounts are masked. It is read by the total display and by getRecommendAssets.
     */
    var isHidePrice = false

    /**
     * True while only assets worth at least 0.001 BTC are listed.
     */
    var isHideSmall = false

    var adapter: WalletAdapter? = null

    /**
     * Opens the wallet picker in deposit mode. The assetsLimit list is attached only when it is
     * non-empty, so an empty list sends no extra.
     */
    fun checkDepositClick() {
        if (checkClick()) {
            if (assetsLimit.size > 0) {
                Router.build("/wallet/checkwallet")
                        .withString("type", "deposit")
                        .withSerializable("assetsLimit", assetsLimit as Serializable?)
                        .navigation(view.activity)
            } else {
                Router.build("/wallet/checkwallet")
                        .withString("type", "deposit")
                        .navigation(view.activity)
            }
        }
    }

    /**
     * Same as deposit but in withdraw mode, and walletData is always attached, even when it is
     * still null.
     */
    fun checkWithdrawClick() {
        if (checkClick()) {
            if (assetsLimit.size > 0) {
                Router.build("/wallet/checkwallet")
                        .withString("type", "withdraw")
                        .withSerializable("assetsLimit", assetsLimit as Serializable?)
                        .withSerializable("walletData", walletData)
                        .navigation(view.activity)
            } else {
                Router.build("/wallet/checkwallet")
                        .withString("type", "withdraw")
                        .withSerializable("walletData", walletData)
                        .navigation(view.activity)
            }
        }
    }

    fun goTransferSamll() {
        if (checkClick()) {
            Router.build("/wallet/transfer/small/home")
                    .navigation(view.activity)
        }
    }

    /**
     * Transfer gate: 1 for status 1 and 0 for status 0 or a failed KYC lookup. A failed
     * transfer-status request sets -1, which still lets checkTransferClick continue.
     */
    var flag = 0
    /**
     * Copied from every successful TransferStatus. Only the value 1 opens the transfer path.
     */
    var canOapiTransfer = 0

    /**
     * Fetches a KYC transfer status whose result KycTransferStatusCallback writes into flag.
     */
    fun getKycTransferStatus() {
        HttpClient.getInstance().addGetDataCallback(
                KycTransferStatusCallback(KycTransferStatusType().type))
    }

    /**
     * Fetches the transfer status. TransferStatusCallback updates flag, canOapiTransfer and
     * transferStatus.
     */
    fun getTransferStatus_2() {
        HttpClient.getInstance().addGetDataCallback(
            TransferStatusCallback(TransferStatusType().type))
    }

    /**
     * Full asset list. All filtering (search, hide-small) starts from it and the live total sums
     * over it.
     */
    var accountAssets: List<Assets> = ArrayList()

    /**
     * Asset restrictions forwarded to the deposit and withdraw pages. The capital-config callback
     * only replaces it with a non-empty list.
     */
    var assetsLimit: List<Assets> = ArrayList()

    /**
     * Shows the progress dialog, if it is not already up, before requesting capital configs
     * through the closure class.
     */
    internal fun getCapitalConfigs() {
        if (!dialog.isShowing) {
            dialog.show()
        }
        HttpClient.getInstance().addGetDataCallback(
                WalletHomeViewModelGetCapitalConfigsClosure(this, WalletHomeViewModelGetCapitalConfigsClosure2().type))
    }

    private var sharedPreferences: SharedPreferences? = null

    internal var edit: SharedPreferences.Editor? = null

    /**
     * Calls the logout endpoint and then logs out locally and opens the login page with CLEAR_TOP.
     * It does this on success, server error and transport error alike, so a failed request still
     * ends the session on the device.
     */
    private fun logOut() {
        if (!dialog.isShowing) {
            dialog.show()
        }
        HttpClient.getInstance().addPostJSONObjectCallback(object : AppPostJSONObjectCallback("v1/user/logout", null) {
            override fun onRequest(bean: Any?, type: DataType) {
                logout()
            }

            override fun onServerError(errorCode: Int, errorMsg: String) {
                logout()
            }

            override fun onError(errorCode: Int, resStr: Int) {
                logout()
            }

            private fun logout() {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                UserManager.getInstance().logout()
                Router.build("/loginv2/login").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(view.context)
            }
        })
    }

    /**
     * Transfer entry click. flag 0 stops here. Then a status-0 non-OAuth user gets the binding
     * prompt. With canOapiTransfer 1, status 1 opens the transfer form prefilled with email, area
     * code and mobile, and any other status gets the binding prompt. Any other canOapiTransfer
     * value shows the ID-verification prompt.
     */
    fun checkTransferClick() {
        if (checkClick()) {
            if (flag == 0) {
                return
            }
            if (transferStatus != null) {
                if (transferStatus!!.status == 0) {
                    if (transferStatus!!.isOauthUser == 0) {
                        goBindBinance()
                        return
                    }
                }
            }
            if (canOapiTransfer == 1) {
                if (transferStatus != null && transferStatus!!.status == 1) {
                    Router.build("/wallet_v2/transfer")
                        .withString("email", transferStatus!!.email)
                        .withString("areaCode", transferStatus!!.areaCode)
                        .withString("phoneNumber", transferStatus!!.mobile)
                        .navigation(view.context)
                } else {
                    goBindBinance()
                }
            } else {
                // The dialog's submit button closes it and routes to the ID-verification page.
                val builder = BigIconPromptDialog.Builder(view.context!!)
                builder.setIcon(R.mipmap.id_verification_required_img)
                        .setTitle(view.getString(R.string.wallet_id_verification_required))
                        .setContent(view.getString(R.string.wallet_id_verification_required_hint))
                        .setSubmitBtnText(view.getString(R.string.wallet_id_ok))
                        .setOnSubmitListener(DialogInterface.OnClickListener { _, _ ->
                            builder.dismiss()
                            Router.build("/wallet/transfer/id/verification/home")
                                    .navigation(view.context)
                        })
                builder.show()
            }
        }
    }

    /**
     * Prompt whose submit button closes it and routes to the account-binding page.
     */
    private fun goBindBinance() {
        val builder = BigIconPromptDialog.Builder(view.context!!)
        builder.setIcon(R.mipmap.remind_img)
                .setTitle(view.getString(R.string.wallet_id_transfer_prompt))
                .setContent(view.getString(R.string.wallet_id_transfer_prompt_hint))
                .setSubmitBtnText(view.getString(R.string.wallet_id_login_via_binance))
                .setOnSubmitListener(DialogInterface.OnClickListener { _, _ ->
                    builder.dismiss()
                    Router.build("/wallet/transfer/id/verification/go/binance/home")
                            .navigation(view.context)
                })
        builder.show()
    }

    /**
     * Cached display values. totoalOfBtcStr and priceStr are restored by showHideAllPrice, and
     * price holds the BTC rate taken from the symbol exchange-rate map.
     */
    var tryPrice = 0.0
    var isRefresh: Boolean? = false
    var totoalOfBtcStr = ""
    var priceStr = ""
    var price = ""
    private var symbolExrate: Exrate? = null
    fun gotoHistoryClick() {
        if (checkClick()) {
            Router.build("/wallet/wallethistory").navigation(view.activity)
        }
    }

    fun gotoOrderClick() {
        if (checkClick()) {
            Router.build("/order/list/main").navigation(view.context)
        }
    }

    /**
     * Reloads the page. With refresh false it also drops walletData, then requests the BTC_TRY
     * market price and new rates, which in turn reload the account.
     */
    fun getHomeData(refresh: Boolean) {
        isRefresh = refresh
        // Clearing the search box fires MyTextWatcher. With isRefresh false this resets searchStr
        // and reruns getSearchData; with isRefresh true the watcher returns early and searchStr
        // keeps its old value.
        mBinding.dsetSearch.text.clear()
        if (isRefresh == false) {
            walletData = null
        }
        getMarketPrice("BTC_TRY")
        getCurrencyRates()
    }

    /**
     * 隐藏小额资产
     */
    fun hideSmallBalances() {
        // Turning the filter off clears the list, shows the spinner, resets the first-load state
        // and does a full reload instead of restoring the list locally.
        if (isHideSmall) {
            mBinding.llHideSmall.isEnabled = false
            adapter?.clear()
            mBinding.swipe.post { mBinding.swipe.isRefreshing = true }
            isHideSmall = false
            mBinding.ivHideSmall.setImageDrawable(view.resources.getDrawable(R.mipmap.wallet_check_false))
            mBinding.tvTotalPrice.text = priceStr
            isFirstLoading = true
            getHomeData(false)
        } else {
            // Turning it on filters locally. For example, assets with totalOfBtc "0.0005", "0.001"
            // and "2" keep only the last two, because the test is >= 0.001. An empty accountAssets
            // leaves the adapter untouched.
            isHideSmall = true
            mBinding.ivHideSmall.setImageDrawable(view.resources.getDrawable(R.mipmap.wallet_check_true))
            var assets: Assets
            if (accountAssets.size > 0) {
                val assetsArrayList = ArrayList<Assets>()
                for (i in accountAssets.indices) {
                    assets = accountAssets[i]
                    if (Parse.getInstance().parseDouble(assets.totalOfBtc) >= 0.001) {
                        assetsArrayList.add(assets)
                    }
                }
                adapter!!.setData(assetsArrayList)
            }
        }
    }

    /**
     * Plain dialog that explains the profit calculation, with one OK button that closes it.
     */
    fun showProfitstatDialog() {
        PromptDialog.Builder(view.context).setTitle(view.resources.getString(R.string.profitstat_calculation))
                .setMsg(view.resources.getString(R.string.profitstat_calculation_msg))
                .setRightText(view.resources.getString(R.string.ok), DialogInterface.OnClickListener { dialog1, which -> dialog1.dismiss() })
                .setCancelable(true).show()
    }

    /**
     * Opens the profit-statistics web page. The language is Chinese or Turkish when either is
     * current and English otherwise. The rate type is "try" when TRY is selected and "usd"
     * otherwise.
     */
    fun go2ProfitStat() {
        if (checkClick()) {
            val curLang: String
            val exrateType: String
            curLang = if (LanguageUtils.curLanguage === Language.CHINA) {
                Language.CHINA.language
            } else if (LanguageUtils.curLanguage === Language.TURKISH) {
                Language.TURKISH.language
            } else {
                Language.ENGLISH.language
            }
            exrateType = if (ExrateUtils.getInstance().getExrateType() === ExrateType.TRY) {
                ExrateType.TRY.getValue().lowercase()
            } else {
                ExrateType.USD.getValue().lowercase()
            }

            // Both values fill the link template's placeholders in that order, after the
            // HttpClient.ip prefix.
            val mall = String.format(HttpClient.ip + view.getString(R.string.profitstat_web_link), curLang, exrateType)
            WebActivity.startWebActivity(view.context, mall, view.getString(R.string.profitstat_title))
        }
    }

    /**
     * Builds "v1/report/spot-statistics?recentDays=7" and queues it with ProfitstatDataCallback.
     */
    fun getProfitstatData() {
        val sb = StringBuffer()
        sb.append("v1/report/spot-statistics?")
        sb.append("recentDays=7")
        HttpClient.getInstance().addGetDataCallback(ProfitstatDataCallback(sb.toString()))
    }

    /**
     * Releases the adapter, drops the ticker subscription and unregisters the receiver that init
     * registered. The receiver is unregistered with the same context-derived
     * LocalBroadcastManager.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (adapter != null) {
            adapter!!.onDestroy()
        }
        removeQuotationCallback()
        LocalBroadcastManager.getInstance(view.context!!).unregisterReceiver(receiver)
    }

    /**
     * True until the first ticker result after a (re)load. While true, that first result is
     * skipped and the total shows the R.string.gg text.
     */
    private var isFirstLoading = true
    /**
     * Runs each time the page becomes visible. It repaints the status bar and consumes a pending
     * isRefreshLogin: with no search text it does a full reload, otherwise it only refilters the
     * current assets. It also sets the total label to TRY or USD by the default rate type.
     */
    override fun onShowFragment(isShowFragment: Boolean) {
        super.onShowFragment(isShowFragment)
        if (isShowFragment) {
            Utils.getInstance().setSystemUIFlagLightStatusBar((view.activity as AppCompatActivity?)!!, ContextCompat.getColor(view.context!!, R.color.status_bar_color))
            mBinding.statusBar.setBackgroundColor(ContextCompat.getColor(view.context!!, R.color.wallet_top_bg))
            if (isRefreshLogin) {
                isRefreshLogin = false
                if (searchStr.isEmpty()) {
                    if (mBinding.swipe != null) {
                        mBinding.swipe.post { mBinding.swipe.isRefreshing = true }
                    }
                    getHomeData(false)
                } else {
                    getSearchData()
                }
            }
            if (ExrateUtils.getInstance().getDefaultExrateType() === ExrateType.TRY) {
                mBinding.tvBalancesAll.text = String.format(view.getString(R.string.estimated_value_btc), "TRY")
            } else {
                mBinding.tvBalancesAll.text = String.format(view.getString(R.string.estimated_value_btc), "USD")
            }
            if (isFirstLoading) {
                priceStr = view.getString(R.string.gg)
                mBinding.tvTotalPrice.text = priceStr
            }
        }
    }

    /**
     * Builds "v1/market/price?symbol=" plus the symbol, for example
     * "v1/market/price?symbol=BTC_TRY", and queues it.
     */
    fun getMarketPrice(symbol: String) {
        val sb = StringBuffer()
        sb.append("v1/market/price?")
        sb.append("symbol=$symbol")
        HttpClient.getInstance().addGetDataCallback(MarketPriceCallback(sb.toString()))
    }

    /**
     * Queues the dust-switch request; DustSwitchCallback receives the result as a String.
     */
    fun getDustSwitch() {
        HttpClient.getInstance().addGetDataCallback(DustSwitchCallback("v1/dust/switch"))
    }

    /**
     * Empties the search box, which through MyTextWatcher resets the filter, and hides the clear
     * icon.
     */
    fun clearClick() {
        if (checkClick()) {
            mBinding.dsetSearch.setText("")
            mBinding.civClean.visibility = View.GONE
        }
    }

    /**
     * Current search text. It is written only by MyTextWatcher while isRefresh is false.
     */
    private var searchStr = ""

    /**
     * Rebuilds the adapter from accountAssets using searchStr and isHideSmall. Any exception, such
     * as the !! on a null adapter, is swallowed, and the list then stays as it was.
     */
    fun getSearchData() {
        try {
            // No search: the list is shown, filtered by the 0.001 BTC threshold when hide-small is
            // on. An empty accountAssets leaves the adapter's old rows in place.
            if (searchStr.isEmpty()) {
                mBinding.llNotData.visibility = View.GONE
                mBinding.listView.visibility = View.VISIBLE
                if (accountAssets.size > 0) {
                    var assets: Assets
                    if (isHideSmall) {
                        if (accountAssets.size > 0) {
                            val assetsArrayList = ArrayList<Assets>()
                            for (i in accountAssets.indices) {
                                assets = accountAssets[i]
                                if (Parse.getInstance().parseDouble(assets.totalOfBtc) >=
                                    0.001) {
                                    assetsArrayList.add(assets)
                                }
                            }
                            adapter!!.setData(assetsArrayList)
                        }
                    } else {
                        adapter!!.setData(accountAssets)
                    }
                    if (mBinding.listView.adapter != null) {
                        (mBinding.listView.adapter as WalletAdapter?)!!.notifyDataSetChanged()
                    }
                }
            } else {
                // With search text, rows match when the asset code contains the text ignoring
                // case, so "eth" matches "ETH". Hide-small applies on top of the match.
                val assetss = ArrayList<Assets>()
                for (i in accountAssets.indices) {
                    val assets = accountAssets[i]
                    if (assets.asset.contains(searchStr, true)) {
                        if (isHideSmall) {
                            if (Parse.getInstance().parseDouble(assets.totalOfBtc) >= 0.001) {
                                assetss.add(assets)
                            }
                        } else {
                            assetss.add(assets)
                        }
                    }
                }
                if (assetss.size > 0) {
                    mBinding.listView.visibility = View.VISIBLE
                    mBinding.llNotData.visibility = View.GONE
                    adapter?.setData(assetss)
                    if (mBinding.listView.adapter != null) {
                        (mBinding.listView.adapter as WalletAdapter?)!!.notifyDataSetChanged()
                    }
                } else {
                    // No match hides the list, shows the empty view and clears the adapter's data
                    // without a notify.
                    mBinding.listView.visibility = View.GONE
                    mBinding.llNotData.visibility = View.VISIBLE
                    adapter?.data?.clear()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Feeds search text into getSearchData on every change and shows the clear icon only while the
     * box is non-empty.
     */
    inner class MyTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // While isRefresh is true, typing is ignored, so searchStr and the list do not change
            // until getHomeData(false) runs.
            if (isRefresh!!) {
                return
            }
            searchStr = s.toString()
            if (TextUtils.isEmpty(s)) {
                mBinding.civClean.visibility = View.GONE
                getSearchData()
            } else {
                mBinding.civClean.visibility = View.VISIBLE
                getSearchData()
            }
        }

        override fun afterTextChanged(s: Editable) {

        }
    }

    /**
     * Subscribes to tickers for the rows currently in the adapter, not for all of accountAssets.
     * Each asset yields three pairs, so ETH and BTC give ETHUSDT, ETHTRY, ETHBUSD, BTCUSDT, BTCTRY
     * and BTCBUSD.
     */
    internal fun addQuotationCallback() {
        if (adapter == null) {
            return
        }

        // The old subscription is removed first so only one ticker callback is active. With no
        // rows, nothing is resubscribed.
        removeQuotationCallback()

        val count = adapter!!.count
        val symbols = java.util.ArrayList<String>()
        for (i in 0 until count) {
            val assets = adapter!!.getItem(i)
            if (assets != null) {
                symbols.add(assets.asset + "USDT")
                symbols.add(assets.asset + "TRY")
                symbols.add(assets.asset + "BUSD")
            }
        }
        if (symbols.size > 0) {
            myQuotationCallback = MyQuotationCallback(symbols)
            QuotationSubscribeUtils.getInstance().addQuotationTickerCallback(myQuotationCallback!!)
        }
    }

    private var myQuotationCallback: MyQuotationCallback? = null
    private var dynaSymbolCallback = DynaSmybolCallback()
    private var myExrateCallback = MyExrateCallback()
    /**
     * Shared progress dialog, created with the fragment's context when the model is constructed.
     * Every load path dismisses it.
     */
    var dialog = XProgressDialog(view.context)
    private var isScrollY: IsScrollY? = null
    internal fun removeQuotationCallback() {
        myQuotationCallback?.let { QuotationSubscribeUtils.getInstance().removeQuotationTickerCallback(it) }
    }

    /**
     * Guards against overlapping account loads. onRefresh sets it and every
     * RecommendAssetsCallback outcome, or a hidden-price short cut, clears it.
     */
    internal var isLoading = false
    /**
     * Per-symbol rates from DynaSmybolCallback, passed to getPriceFiat when converting USDT or
     * BUSD values.
     */
    private var symbolUSDExrateMaps: Map<String, SymbolExrateModel> = HashMap()

    /**
     * Stores the symbol rate map, takes the BTC entry's price as the fallback BTC rate (the map is
     * expected to contain "BTC"), and then registers MyExrateCallback to obtain symbolExrate.
     */
    inner class DynaSmybolCallback : OnSymbolExrateListener() {
        override fun onSymbolExrate(symbolUSDExrateMap: Map<String, SymbolExrateModel>) {
            if (adapter == null) {
                return
            }
            symbolUSDExrateMaps = symbolUSDExrateMap
            price = symbolUSDExrateMaps["BTC"]!!.price

            ExrateUtils.getInstance().addExrateCallback(myExrateCallback)
        }

        override fun onServerError(errorCode: Int, errorMsg: String) {
            Utils.getInstance().showToast(view.context, errorMsg)
            dialog.dismiss()
        }

        override fun onError(errorCode: Int, resStr: Int) {
            Utils.getInstance().showToast(view.context, errorCode, resStr)
            dialog.dismiss()
        }

        override fun onUnauthorized() {
            dialog.dismiss()
        }

        override fun onCancelled() {
            dialog.dismiss()
        }
    }

    /**
     * Recomputes the fiat total on each ticker batch. It runs only when the list shows every
     * asset, the first batch after a load has passed, and both symbolExrate and exrates are known;
     * otherwise the placeholder text stays.
     */
    inner class MyQuotationCallback(list: List<String>) : QuotationTickerCallback(list) {
        override fun onResult(dataMap: Map<String, Map<String, Any>>) {
            if (adapter == null) {
                return
            }
            // With a filtered list the total is not updated. For example, 10 assets with 6 shown
            // after hide-small gives 6 < 10, so it returns.
            if (mBinding.listView.adapter.count < accountAssets.size) {
                return
            }
            if (isFirstLoading) {
                isFirstLoading = false
            } else {
                if (symbolExrate == null || exrates == null) {
                    mBinding.tvTotalPrice.setText(view.getString(R.string.gg))
                    return
                }
                if (accountAssets.size > 0) {

                    var priceAll = 0.0
                    var isAllZeroPrice = false
                    // Only assets with a positive totalOfBtc count. Each asset is priced from a
                    // ticker where possible and from its BTC value otherwise.
                    for (i in accountAssets.indices) {
                        val assets = accountAssets[i]
                        if (Parse.getInstance().parseDouble(
                                assets.totalOfBtc
                            ) > 0
                        ) {
                            // The preferred pair follows the default rate type: asset+TRY for TRY,
                            // asset+USDT otherwise. If that pair is missing it tries BUSD and then
                            // USDT, and quoteAsset records which pair was found.
                            var tradeSymbol = assets.asset + "USDT"
                            var quoteAsset: String
                            if (ExrateUtils.getInstance().getDefaultExrateType() === ExrateType.TRY) {
                                tradeSymbol = assets.asset + "TRY"
                                quoteAsset = "TRY"
                            } else {
                                quoteAsset = "USDT"
                            }
                            var priceStrs: String
                            if (dataMap != null) {
                                var ticker = dataMap[tradeSymbol]
                                if (ticker == null) {
                                    ticker = dataMap[assets.asset + "BUSD"]
                                    if (ticker == null) {
                                        ticker = dataMap[assets.asset + "USDT"]
                                        quoteAsset = "USDT"
                                    } else {
                                        quoteAsset = "BUSD"
                                    }
                                }
                                // The value is total times the last price "c", formatted to 4
                                // decimals with grouping commas removed. For example, 2 ETH at
                                // 1500 gives about 3000 in the quote asset, and USDT or BUSD
                                // values then go through getPriceFiat.
                                if (ticker != null && Parse.getInstance().parseDouble(ticker["c"]) > 0) {
                                    // value in the quote asset of the pair, from the last ticker price
                                    priceStrs = StockUtils.getInstance().parse2USString(Parse.getInstance().parseDouble(
                                            assets.total
                                        ) * Parse.getInstance().parseDouble(ticker["c"]), false, 4, null, null).replace(",", "")
                                    if ((quoteAsset == "BUSD" || quoteAsset == "USDT")
                                        && Parse.getInstance().parseDouble(priceStrs) > 0
                                    ) {
                                        priceStrs = Util.instance.getPriceFiat(symbolUSDExrateMaps, priceStrs,
                                            assets.asset, quoteAsset, symbolExrate, false)
                                        priceStr = StockUtils.getInstance().deleteEndZero(priceStr, 0)
                                    }
                                } else {
                                    // Without a usable ticker the value is totalOfBtc times the
                                    // BTC rate in price, formatted to 2 decimals with the current
                                    // rate type and exrates.
                                    priceStrs = StockUtils.getInstance().parse2USString(Parse.getInstance().parseDouble(
                                            assets.totalOfBtc
                                        ) * Parse.getInstance().parseDouble(price), false, 2,
                                        ExrateUtils.getInstance().getExrateType(), exrates)
                                }
                            } else {
                                priceStrs = StockUtils.getInstance().parse2USString(Parse.getInstance().parseDouble(
                                        assets.totalOfBtc
                                    ) * Parse.getInstance().parseDouble(price), false, 2,
                                    ExrateUtils.getInstance().getExrateType(), exrates)
                            }
                            // Holding TRY while TRY is the default type means the value is simply
                            // the balance, with no conversion.
                            if (assets.asset == "TRY"
                                && ExrateUtils.getInstance().getDefaultExrateType() === ExrateType.TRY
                            ) {
                                priceStrs = StockUtils.getInstance().parse2String(assets.total, 2)
                            }
                            priceStrs = priceStrs.replace(",", "")
                            // One non-positive asset value stops the loop. priceStr then becomes
                            // "0" and the total shows the R.string.gg text; otherwise the values
                            // are summed and shown to 2 decimals, or masked when prices are
                            // hidden.
                            if (Parse.getInstance().parseDouble(priceStrs) <= 0) {
                                isAllZeroPrice = true;
                                break;
                            } else {
                                priceAll = priceAll + Parse.getInstance().parseDouble(priceStrs)
                            }
                        }
                    }

                    if (isAllZeroPrice) {
                        priceStr = "0"
                        mBinding.tvTotalPrice.setText(view.getString(R.string.gg))
                    } else {
                        priceStr = StockUtils.getInstance().parse2String(priceAll, 2);
                        if (isHidePrice) {
                            mBinding.tvTotalPrice.setText("*****");
                        } else {
                            mBinding.tvTotalPrice.setText(priceStr);
                        }
                    }

                }
            }
        }
    }

    private fun getExrate() {
    }

    /**
     * Only stores the received rate in symbolExrate; the failure callbacks keep the previous
     * value.
     */
    inner class MyExrateCallback : ExrateUtils.ExrateCallback() {
        override fun onExrate(exrate: Exrate?) {
            symbolExrate = exrate;
        }

        override fun onExrateError(errorCode: Int, resStr: Int) {}

        override fun onExrateServerError(errorCode: Int, errorMsg: String) {}

        override fun onExrateCancel() {}
    }

    /**
     * Message 1 reschedules itself every 1500 ms, and removing the pending copy before sending
     * keeps exactly one message queued.
     */
    override fun handlerMessage(msg: Message) {
        super.handlerMessage(msg)
        if (msg.what == 1) {
            getExrate()
            HandlerUtils.getInstance().removeMessages(handler,1)
            HandlerUtils.getInstance().sendEmptyMessageDelayed(handler,1,1500)
        }
    }


    /**
     * Local broadcast hub. Logout clears the list and resets hide-small. Login and a price-type
     * switch only flag a reload for the next onShowFragment. A withdraw triggers an immediate full
     * reload.
     */
    private var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if ("com.x.action.user.logout.ok" == intent?.action) {
                if (adapter != null) {
                    adapter?.clear()
                }
                isHideSmall = false
                mBinding.ivHideSmall.setImageDrawable(view.resources.getDrawable(R.mipmap.wallet_check_false))
            }
            if ("com.x.action.user.login.ok" == intent?.action) {
                isRefreshLogin = true
                isFirstLoading = true
            }
            if ("com.x.action.wallet.withdraw" == intent?.action) {
                getHomeData(false)
            }
            if (Action.SWITCH_PRICE_TYPE == intent?.action) {
                isRefreshLogin = true
                isFirstLoading = true
            }
        }
    }

    /**
     * Result handler for a capital-config list. A null or empty result keeps the previous
     * assetsLimit, and success then opens the wallet history page through gotoHistoryClick.
     */
    private inner class CapitalConfigsCallback internal constructor(url: String?, type: Type) : AppGetDataCallback(url, type) {


        override fun onRequest(obj: Any?, type: DataType) {
            val bean = obj as MutableList<Assets>?
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            if (bean != null && !bean.isEmpty()) {
                assetsLimit = bean
            }
            gotoHistoryClick()
        }

        override fun onServerError(errorCode: Int, errorMsg: String) {
            Utils.getInstance().showToast(view.context, errorMsg)
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }

        override fun onError(errorCode: Int, resStr: Int) {
            Utils.getInstance().showToast(view.context, errorCode, resStr)
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }

        override fun onUnauthorized() {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }

        override fun onCancelled() {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    /**
     * Type token that tells the HTTP client to deserialize the account response into WalletData.
     */
    private inner class RecommendAssetsType : TypeToken<WalletData?>()


    private inner class MarketPriceCallback
    internal constructor(url: String?) : AppGetDataCallback(url, BeanType().type) {
        override fun onRequest(obj: Any?, type: DataType) {
            val bean = obj as String?
        }

        override fun onServerError(errorCode: Int, errorMsg: String) {
        }

        override fun onError(errorCode: Int, resStr: Int) {
        }
    }

    private inner class ProfitstatDataCallback
    internal constructor(url: String?) : AppGetDataCallback(url, BeanType().type) {
        override fun onRequest(obj: Any?, type: DataType) {
            val bean = obj as String?
        }

        override fun onServerError(errorCode: Int, errorMsg: String) {
        }

        override fun onError(errorCode: Int, resStr: Int) {
        }
    }

    /**
     * Copies the returned Int into flag, with null treated as 0. Server errors, transport errors
     * and cancels reset flag to 0, while onUnauthorized leaves it unchanged.
     */
    private inner class KycTransferStatusCallback internal constructor(type: Type) : AppGetDataCallback("https://www.sample.example/api/kycTransferStatus", type) {
        override fun onRequest(obj: Any?, type: DataType) {
            val status = obj as Int?
            flag = status ?: 0
        }

        override fun onServerError(errorCode: Int, errorMsg: String) {
            flag = 0
        }

        override fun onError(errorCode: Int, resStr: Int) {
            flag = 0
        }

        override fun onUnauthorized() {}
        override fun onCancelled() {
            flag = 0
        }
    }

    private inner class KycTransferStatusType : TypeToken<Int>()
    private inner class TransferStatusCallback
        internal constructor(type: Type) :
        AppGetDataCallback("v2/transferstatus", type) {
        // Status 1 stores the status and opens the transfer gate with flag 1. Status 0 stores it
        // with flag 0. Other statuses only update canOapiTransfer.
        override fun onRequest(obj: Any?, type: DataType) {
            val bean = obj as TransferStatus?
            bean?.let{
                canOapiTransfer = it.canOapiTransfer
                if (it.status == 1) {
                    transferStatus = it
                    flag = 1
                }
                if (it.status == 0) {
                    flag = 0
                    transferStatus = it
                }
            }
        }

        // Every failure sets flag to -1, which checkTransferClick does not treat as closed.
        override fun onServerError(errorCode: Int, errorMsg: String) {
            flag = -1
        }

        override fun onError(errorCode: Int, resStr: Int) {
            flag = -1
        }

        override fun onUnauthorized() {
            flag = -1
        }

        override fun onCancelled() {
            flag = -1
        }
    }
    private inner class TransferStatusType : TypeToken<TransferStatus?>()

    private inner class CapitalConfigsType : TypeToken<MutableList<Assets>?>()

    private inner class DustSwitchCallback internal constructor(url: String?) : AppGetDataCallback(url, BeanType().type) {
        override fun onRequest(obj: Any?, type: DataType) {
            val bean = obj as String?
        }

        override fun onServerError(errorCode: Int, errorMsg: String) {
        }

        override fun onError(errorCode: Int, resStr: Int) {
        }
    }

    /**
     * String token used by the market-price, profit and dust callbacks, whose results are read as
     * raw strings.
     */
    private inner class BeanType : TypeToken<String?>()

    /**
     * Placed last so that Kotlin has already initialized receiver, dialog and the callback fields,
     * which run in textual order. The receiver is registered for four actions before the view
     * setup.
     */
    init {
        sharedPreferences = view.context?.getSharedPreferences("binanceLoginCodeVerifier", 0)
        edit = sharedPreferences?.edit()
        val filter = IntentFilter("com.x.action.user.login.ok")
        filter.addAction("com.x.action.user.logout.ok")
        filter.addAction("com.x.action.wallet.withdraw")
        filter.addAction(Action.SWITCH_PRICE_TYPE)
        LocalBroadcastManager.getInstance(view.context!!).registerReceiver(receiver, filter)
        /**
         * initView must run before initEvent's scroll listener fires, because that listener reads
         * the isScrollY set here.
         */
        initView()
        setViewData()
        initEvent()
    }

}

/** The factory that hands the page's own view model to its provider (in the form of the module's other factories). */
class WalletHomeViewModelFactory(private val model: WalletHomeViewModel) : ViewModelProvider.NewInstanceFactory() {
    /**
     * Returns the single wrapped instance for any requested class. The cast is unchecked, so
     * asking for a different ViewModel class only fails where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
}
