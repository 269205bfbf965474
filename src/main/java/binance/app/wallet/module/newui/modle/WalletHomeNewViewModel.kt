/*
 * Drives the new wallet home screen: it inflates a header into a pull-to-refresh list, wires the
 * header's buttons, and keeps the asset list, the total balance and the hide flags in step. The
 * constructor registers a local broadcast receiver, then runs initView, setViewData and initEvent
 * in that order, because the click wiring dereferences header views that initView looks up.
 * Requests are queued on HttpClient with closure objects, while getSearchData, hideSmallBalances
 * and getExrate read the asset list in accountAssets and push filtered or priced results into the
 * adapter. The flags isHidePrice, isHideSmall, isLoading, isRefresh and isRefreshLogin are shared
 * between click handlers, the receiver, the text watcher and the refresh listener. getExrate
 * recomputes the fiat total each time the observed market event delivers prices.
 */
package binance.app.wallet.module.newui.modle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import binance.app.constants.data.Assets
import binance.app.constants.data.WalletData
import binance.app.wallet.module.R
import binance.app.wallet.module.TransferStatus
import binance.app.wallet.module.WalletAdapter
import binance.app.wallet.module.databinding.FragmentWalletHomeNewBinding
import com.binance.common.library.arouter.Router
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.datacenter.DataCenterEvent
import com.cloud.lib.datacenter.exchangerate.ExchangeRateHandler
import com.cloud.lib.datacenter.exchangerate.Fiat
import com.cloud.lib.datacenter.market.dto.TradePair
import com.drarilia.Action
import com.cydatia.ExrateType
import com.cydatia.ExrateUtils
import com.velnenor.android.uikit.button.KitButton
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.widget.stock.StockUtils
import com.x.library.base.BaseFragmentActivity
import com.x.library.dialog.BigIconPromptDialog
import com.x.library.dialog.PromptDialog
import com.x.library.dialog.XProgressDialog
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.pullableview.PullToRefreshLayout
import com.x.library.pullableview.PullableListView
import com.x.library.utils.Parse
import com.x.library.utils.Utils
import com.x.library.web.WebActivity
import com.x.library.widget.DrawableSizeEditText
import com.x.library.widget.layout.XLinearLayout
import com.x.library.widget.layout.XRelativeLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.LifecycleOwner
import java.io.Serializable
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference

/**
 * Serves both as the page's view model and as the refresh listener that initView hands to the
 * PullToRefreshLayout, so pull gestures arrive in onRefresh here.
 */
class WalletHomeNewViewModel: BaseAppViewModel, PullToRefreshLayout.OnRefreshListener {

    /**
     * Owning fragment; its context, activity, resources and layoutInflater are used throughout, it
     * is cast to LifecycleOwner in getExrate, and its activity is cast to BaseFragmentActivity in
     * initView.
     */
    val view:BaseAppFragment<*>
    /**
     * Assigned from outside this class; the !! uses in hideSmallBalances and getSearchData need it
     * set before assets are filtered.
     */
    var adapter: WalletAdapter? = null

    val mBinding: FragmentWalletHomeNewBinding
    /**
     * Header inflated in initView and added above the list; every header widget below is looked up
     * from this view, not from mBinding.
     */
    var hView:View? = null
    var refresh_view: PullToRefreshLayout? = null
    var content_view: PullableListView? = null
    var tvbalancesall: TextView? = null//section 标题
    var llHideSmall: XLinearLayout? = null//小额资产隐藏
    var ivShowHide: ImageView? = null//显示隐藏总金额
    var vShowHide: View? = null//隐藏图标
    var tvTotalPrice: TextView? = null
    var tvPriceInfo: TextView? = null
    var tvTotalofbtc: TextView? = null
    var llProfitstat: LinearLayout? = null//收益统计
    var tvProfitstat: TextView? = null
    var xllDeposit: KitButton? = null
    var xllWithdraw: KitButton? = null
    var xllTransfer: KitButton? = null
    var xrlSmallTransfer: XRelativeLayout? = null//小额资产兑换入口
    var ivHideSmall: ImageView? = null//小额隐藏
    var ivSearch: ImageView? = null//放大镜
    var xllSearch: XRelativeLayout? = null//搜索框
    var dsetSearch: DrawableSizeEditText? = null
    var civClean: ImageView? = null//清除
    /**
     * Read by showHideAllPrice, which appends " BTC" when the totals are unhidden; this class does
     * not assign it.
     */
    var totoalOfBtcStr:String = ""//钱包总资产BTC
    /**
     * Written by getExrate; showHideAllPrice and hideSmallBalances put it back into tvTotalPrice.
     */
    var priceStr:String = ""//总金额对应的法币金额
    /**
     * Source list for searching and small-balance filtering; getExrate does nothing while it is
     * empty.
     */
    var accountAssets:MutableList<Assets> = mutableListOf()//钱包账户资产
    var dialog: XProgressDialog
    var handler: Handler
    /**
     * While true, getRecommendAssets skips its request and the total fields show "*****".
     */
    var isHidePrice = false//是否隐藏总额
    /**
     * While true, only assets whose totalOfBtc parses to at least 0.001 are listed.
     */
    var isHideSmall = false//是否隐藏小额资产
    var tvBalancesAll: TextView? = null
    var llShowProfit: LinearLayout? = null//显示收益统计详情
    var ivGoProfit: ImageView? = null//跳转到web收益统计

    /**
     * The receiver is registered with view.context!!, so the fragment must already be attached;
     * onDestroy unregisters this same receiver instance.
     */
    constructor(view:BaseAppFragment<*>, mBinding:FragmentWalletHomeNewBinding, handler:Handler):super(){
        this.view = view
        this.mBinding = mBinding
        this.handler = handler
        dialog = XProgressDialog(view.context)
        sharedPreferences = view.context?.getSharedPreferences("binanceLoginCodeVerifier", Context.MODE_PRIVATE)
        edit = sharedPreferences?.edit() // 编辑器
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Logout empties the list and resets the small-balance filter and its icon to the
                // off state that hideSmallBalances also uses.
                if ("com.x.action.user.logout.ok" == intent?.action) {
                    adapter?.clear()
                    isHideSmall = false
                    ivHideSmall!!.setImageDrawable(view.resources.getDrawable(R.mipmap.bn_small_hide))
                }
                // Login only sets a flag; the reload waits until onShowFragment next runs with the
                // fragment visible.
                if ("com.x.action.user.login.ok" == intent?.action) {
                    isRefreshLogin = true
                }
                // A withdraw broadcast reloads at once through getHomeData(false), which also
                // clears the search text and walletData.
                if ("com.x.action.wallet.withdraw" == intent?.action) {
                    getHomeData(false)
                }
                // A price-type switch takes the same deferred path as login, so onShowFragment
                // reloads and rewrites the currency label.
                if (Action.SWITCH_PRICE_TYPE == intent?.action ?: null) {
                    isRefreshLogin = true
                }
            }
        }
        //注册一个登录或者登出的广播
        val intentFilter = IntentFilter("com.x.action.user.login.ok")
        intentFilter.addAction("com.x.action.user.logout.ok")
        intentFilter.addAction("com.x.action.wallet.withdraw")
        intentFilter.addAction(Action.SWITCH_PRICE_TYPE)
        // Registered with LocalBroadcastManager, so only local broadcasts with these actions reach
        // the receiver.
        LocalBroadcastManager.getInstance(view.context!!).registerReceiver(receiver, intentFilter)
        initView()
        setViewData()
        initEvent()
    }

    private fun initView(){
        // Sizes the status-bar spacer to the activity's status bar height; the hosting activity
        // has to be a BaseFragmentActivity for the cast.
        val layoutParams = mBinding.statusBar.layoutParams
        layoutParams.height = (view.activity as BaseFragmentActivity).statusBarHeight
        mBinding.statusBar.layoutParams = layoutParams
        this.refresh_view = mBinding.refreshView
        this.content_view = mBinding.contentView
        // Pull-to-refresh gestures on this layout call onRefresh below.
        refresh_view?.setOnRefreshListener(this)
        // Pulling up to load more is turned off on the list.
        content_view!!.setLoadMore(false)
        // Inflated with a null parent and attached later as a list header at the end of this
        // method.
        hView = view.layoutInflater.inflate(R.layout.head_wallet_home_new, null)
        tvbalancesall = hView!!.findViewById(R.id.tv_balances_all)
        llHideSmall = hView!!.findViewById(R.id.ll_hide_small)
        ivShowHide = hView!!.findViewById(R.id.iv_show_hide)
        vShowHide = hView!!.findViewById(R.id.v_show_hide)
        tvTotalPrice = hView!!.findViewById(R.id.tv_total_price)
        tvPriceInfo = hView!!.findViewById(R.id.tv_price_info)
        tvTotalofbtc = hView!!.findViewById(R.id.tv_totalofbtc)
        llProfitstat = hView!!.findViewById(R.id.ll_profitstat)
        tvProfitstat = hView!!.findViewById(R.id.tv_profitstat)
        xllDeposit = hView!!.findViewById(R.id.xll_deposit)
        xllWithdraw = hView!!.findViewById(R.id.xll_withdraw)
        xllTransfer = hView!!.findViewById(R.id.xll_transfer)
        xrlSmallTransfer = hView!!.findViewById(R.id.xrl_small_transfer)
        ivHideSmall = hView!!.findViewById(R.id.iv_hide_small)
        ivSearch = hView!!.findViewById(R.id.iv_search)
        xllSearch = hView!!.findViewById(R.id.xll_search)
        dsetSearch = hView!!.findViewById(R.id.dset_search)
        civClean = hView!!.findViewById(R.id.civ_clean)
        // Looks up the same tv_balances_all view as tvbalancesall; only this field is written, in
        // onShowFragment.
        tvBalancesAll = hView!!.findViewById(R.id.tv_balances_all)
        llShowProfit = hView!!.findViewById(R.id.ll_show_profit)
        ivGoProfit = hView!!.findViewById(R.id.iv_go_profit)

        mBinding.contentView.addHeaderView(hView)
    }

    /**
     * Initial header state: the small-balance row and the show/hide icon start disabled and
     * v_show_hide is visible.
     */
    private fun setViewData(){

        llHideSmall!!.setEnabled(false)
        ivShowHide!!.setEnabled(false)
        vShowHide!!.setVisibility(View.VISIBLE)
    }

    /**
     * Every handler passes through checkClick before acting, and reports the click to SensorsData
     * tracking even when checkClick rejects it.
     */
    private fun initEvent(){
        //搜索框监听事件
        dsetSearch!!.addTextChangedListener(MyTextWatcher())
        // The search icon hides itself, reveals the search box and opens the keyboard on
        // dsetSearch.
        ivSearch!!.setOnClickListener{
            if (checkClick()) {
                ivSearch!!.setVisibility(View.GONE)
                xllSearch!!.setVisibility(View.VISIBLE)
                Utils.getInstance().setKeyBoardVisibility(view.activity, dsetSearch)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        //显示隐藏总额
        ivShowHide!!.setOnClickListener{
            if (checkClick()) {
                showHideAllPrice()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        //弹出层帮助文档，收益统计
        llShowProfit!!.setOnClickListener{
            if (checkClick()) {
                showProfitstatDialog()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        //跳转收益统计详情js网页
        ivGoProfit!!.setOnClickListener{
            if (checkClick()) {
                go2ProfitStat()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        //充值
        xllDeposit!!.setOnClickListener{
            if (checkClick()) {
                checkDepositClick()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        //提币
        xllWithdraw!!.setOnClickListener{
            if (checkClick()) {
                checkWithdrawClick()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        //转账，验证auth状态
        xllTransfer!!.setOnClickListener{
            if (checkClick()) {
                checkTransferClick()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        //小额兑换
        xrlSmallTransfer!!.setOnClickListener{
            if (checkClick()) {
                goTransferSamll()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        llHideSmall!!.setOnClickListener(){
            if (checkClick()) {
                hideSmallBalances()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        //点击清空搜索
        civClean!!.setOnClickListener{
            if (checkClick()) {
                clearClick()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }

    /**
     * Queues the dust-switch request and then the spot-assets request; nothing here orders their
     * responses.
     */
    fun getData(){
        getDustSwitch()
        getRecommendAssets()
    }

    private fun getRecommendAssets() {
        // With totals hidden no request is sent: loading is cleared, the empty view hidden, and
        // whichever gesture is active is finished with result 0 so its spinner stops.
        if (isHidePrice) {
            isLoading = false
            mBinding.llNotData.setVisibility(View.GONE)
            // Checks refreshing first, then loading more; when neither is active nothing is
            // finished.
            if (refresh_view?.isRefreshing!!) {
                refresh_view?.refreshFinish(0)
            } else if (refresh_view?.isLoadingMore!!) {
                refresh_view?.loadmoreFinish(0)
            }
            return
        }
        // The type from a fresh ...Closure2 instance is paired with a closure aimed at
        // "v1/account/spot"; response handling lives in that closure.
        val type = WalletHomeNewViewModelGetRecommendAssetsClosure2().type
        HttpClient.getInstance().addGetDataCallback(
            WalletHomeNewViewModelGetRecommendAssetsClosure(this, "v1/account/spot", type))

    }

    /**
     * Logged-out users leave the header untouched; for a logged-in user the transfer button is
     * shown, transfer status is queried again and the profit row is hidden.
     */
    override fun onResume() {
        super.onResume()
        if (!UserManager.getInstance().isLogin()) {
            return
        }
        xllTransfer!!.visibility = View.VISIBLE
        getTransferStatus_2()
        llProfitstat!!.visibility = View.GONE
    }

    /**
     * Read by checkTransferClick for status, isOauthUser, email, areaCode and mobile; this class
     * does not assign it.
     */
    var transferStatus: TransferStatus? = null
    /**
     * checkTransferClick returns at once while this is 0, and this class never changes it from 0.
     */
    var flag = 0
    /**
     * 是否可用api转账
     */
    var canOapiTransfer = 0

    /**
     * With a non-empty assetsLimit the list travels as a Serializable extra; with an empty one the
     * extra is left out entirely.
     */
    fun checkDepositClick() {
        if (assetsLimit.size>0){
            Router.build("/wallet/checkwallet")
                .withString("type", "deposit")
                .withSerializable("assetsLimit", assetsLimit as Serializable)
                .navigation(view.activity)
        }else{
            Router.build("/wallet/checkwallet")
                .withString("type", "deposit")
                .navigation(view.activity)
        }

    }

    /**
     * Same routing as deposit, but walletData is always attached, and it is null after
     * getHomeData(false) has run.
     */
    fun checkWithdrawClick() {
        if (assetsLimit.size>0){
            Router.build("/wallet/checkwallet")
                .withString("type", "withdraw")
                .withSerializable("assetsLimit", assetsLimit as Serializable)
                .withSerializable("walletData", walletData)
                .navigation(view.activity)
        }else{
            Router.build("/wallet/checkwallet")
                .withString("type", "withdraw")
                .withSerializable("walletData",walletData)
                .navigation(view.activity)
        }
    }

    /**
     * 小额兑换模块
     */
    fun goTransferSamll(){
        Router.build("/wallet/convert/small").navigation(view.activity)
    }

    /**
     * Only its size and contents are read here; it is not filled in this class.
     */
    var assetsLimit:MutableList<Assets> = mutableListOf()//充值提现页面请求数据列表

    /**
     * Queues the request with a type from a fresh ...Closure2 instance; the response is handled by
     * the closure.
     */
    fun getKycTransferStatus() {
        val type = WalletHomeNewViewModelGetKycTransferStatusClosure2().type
        HttpClient.getInstance().addGetDataCallback(WalletHomeNewViewModelGetKycTransferStatusClosure(this, type))
    }



    /**
     * 判断该用户是否有跟币安账号绑定
     */
    fun getTransferStatus_2() {
        val type = WalletHomeNewViewModelGetTransferStatusClosure2().type
        HttpClient.getInstance().addGetDataCallback(WalletHomeNewViewModelGetTransferStatusClosure(this, type))
    }

    /**
     * 获取币种信息
     */
    internal fun getCapitalConfigs() {
        // The isShowing check keeps show from being called on an already open dialog.
        if (!dialog.isShowing) {
            dialog.show()
        }
        val type = WalletHomeNewViewModelGetCapitalConfigsClosure2().type
        HttpClient.getInstance().addGetDataCallback(WalletHomeNewViewModelGetCapitalConfigsClosure(this, type))
    }

    private fun logOut() {
        if (!dialog.isShowing) {
            dialog.show()
        }
        // Success, server error and network error all run the same local logout, so the user is
        // signed out on the device even when the server call fails.
        HttpClient.getInstance().addPostJSONObjectCallback(object : AppPostJSONObjectCallback("v1/user/logout", null) {
            override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                logout()
            }

            override fun onServerError(errorCode: Int, errorMsg: String) {
                logout()
            }

            override fun onError(errorCode: Int, resStr: Int) {
                logout()
            }

            // Dismisses the progress dialog, clears the stored user and opens the login route with
            // FLAG_ACTIVITY_CLEAR_TOP.
            private fun logout() {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                UserManager.getInstance().logout()
                //跳转到登录界面
                Router.build("/loginv2/login")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .navigation(view.context)
            }
        })
    }

    /**
     * 检查转账选项
     */
    fun checkTransferClick() {
        // Decision order, e.g. flag 1, status 0, isOauthUser 0 gives the bind prompt;
        // canOapiTransfer 1 with status 1 opens the transfer page; canOapiTransfer 1 with any
        // other status gives the bind prompt; any other canOapiTransfer shows the verification
        // dialog.
        if (flag == 0) {
            return
        }
        if (transferStatus != null && transferStatus!!.status == 0 && transferStatus!!.isOauthUser == 0) {
            goBindBinance()
            return
        }
        // Reached with status 1 or a non-zero isOauthUser, or with transferStatus still null,
        // which also falls through to the bind prompt when canOapiTransfer is 1.
        if (canOapiTransfer == 1) {
            if (transferStatus != null && transferStatus!!.status == 1) {
                Router.build("/wallet_v2/transfer")
                    .withString("email", transferStatus!!.email)
                    .withString("areaCode", transferStatus!!.areaCode)
                    .withString("phoneNumber", transferStatus!!.mobile)
                    .navigation(view.context)
                return
            }
            goBindBinance()
        } else {
            // The builder is held in an AtomicReference so the submit-listener closure receives
            // the same builder instance alongside this view model.
            val builder = AtomicReference<BigIconPromptDialog.Builder?>()
            builder.set(BigIconPromptDialog.Builder(view.context!!))
            builder.get()!!
                .setIcon(R.mipmap.id_verification_required_img)
                .setTitle(view.getString(R.string.wallet_id_verification_required))
                .setContent(view.getString(R.string.wallet_id_verification_required_hint))
                .setSubmitBtnText(view.getString(R.string.wallet_id_ok))
                .setOnSubmitListener(WalletHomeNewViewModelCheckTransferClickClosure(builder, this))
            builder.get()!!.show()
        }
    }

    private fun goBindBinance() {
        // Same builder-in-AtomicReference pattern as the verification dialog, with a different
        // icon, texts and submit closure.
        val builder = AtomicReference<BigIconPromptDialog.Builder?>()
        builder.set(BigIconPromptDialog.Builder(view.context!!))
        builder.get()!!
            .setIcon(R.mipmap.remind_img)
            .setTitle(view.getString(R.string.wallet_id_transfer_prompt))
            .setContent(view.getString(R.string.wallet_id_transfer_prompt_hint))
            .setSubmitBtnText(view.getString(R.string.wallet_id_login_via_binance))
            .setOnSubmitListener(WalletHomeNewViewModelGoBindBinanceClosure(builder, this))
        builder.get()!!.show()
    }

    /**
     * 跳转 -账单记录
     */
    fun gotoInvoiceClick() {
        // Each of these three navigation methods is gated by checkClick itself, since none of them
        // is wired in initEvent.
        if (checkClick()) {
            Router.build("/wallet/invoice")
                .navigation(view.activity)
        }
    }

    /**
     * 跳转 - 历史记录
     */
    fun gotoHistoryClick() {
        if (checkClick()) {
            Router.build("/wallet/wallethistory").navigation(view.activity)
        }
    }

    /**
     * 跳转 - 订单
     */
    fun gotoOrderClick() {
        if (checkClick()) {
            Router.build("/order/list/main").navigation(view.context)
        }
    }


    private var searchStr:String = ""

    /**
     * Nullable, but MyTextWatcher dereferences it with !!, so it must not be set to null.
     */
    var isRefresh:Boolean? = false

    /**
     * The flag is stored before the text is cleared so MyTextWatcher sees it: with refresh true
     * the watcher returns early, with false a non-empty box being cleared reruns getSearchData
     * with an empty search.
     */
    fun getHomeData(refresh: Boolean) {
        isRefresh = refresh
        dsetSearch!!.text.clear()
        if (isRefresh == false) {
            walletData = null
        }
    }

    /**
     * 显示隐藏总金额
     */
    fun showHideAllPrice() {
        // Toggles the mask: unhiding restores the stored BTC and fiat strings, hiding writes
        // "*****"; the adapter is only told when it holds at least one row.
        if (isHidePrice) {
            isHidePrice = false
            ivShowHide!!.setImageResource(R.mipmap.bn_wallet_show_icon)
            tvTotalofbtc!!.setText(totoalOfBtcStr + " BTC")
            tvTotalPrice!!.setText(priceStr)
            tvPriceInfo!!.setText("≈")
        } else {
            isHidePrice = true
            ivShowHide!!.setImageResource(R.mipmap.bn_wallet_hide_icon)
            tvTotalofbtc!!.setText("*****")
            tvTotalPrice!!.setText("*****")
            tvPriceInfo!!.setText("  ")
        }
        if (adapter != null && adapter!!.data != null) {
            if (adapter!!.data.size > 0) {
                adapter!!.setHide(isHidePrice)
                adapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * 隐藏小额资产
     */
    fun hideSmallBalances() {
        // Turning the filter off disables the row, empties the list, restores the total and
        // refetches, which returns early while totals are hidden.
        if (isHideSmall) {
            llHideSmall!!.setEnabled(false)
            adapter?.clear()
            isHideSmall = false
            ivHideSmall!!.setImageDrawable(view.resources.getDrawable(R.mipmap.bn_small_hide))
            tvTotalPrice!!.setText(priceStr)
            getRecommendAssets()
        } else {
            // Turning it on keeps assets with totalOfBtc at least 0.001, e.g. 0.0005 is dropped
            // and 0.001 kept; the current search text is not applied here.
            isHideSmall = true
            ivHideSmall!!.setImageDrawable(view.resources.getDrawable(R.mipmap.ic_check))
            if (accountAssets.size > 0) {
                val list: MutableList<Assets> = ArrayList()
                for (i in accountAssets.indices) {
                    if (Parse.getInstance().parseDouble(accountAssets[i].totalOfBtc) >= 0.001) {
                        list.add(accountAssets[i])
                    }
                }
                adapter!!.setData(list)
            }
        }
    }

    /**
     * 显示收益统计详情
     */
    fun showProfitstatDialog(){
        PromptDialog.Builder(view.context)
            .setTitle(view.resources.getString(R.string.profitstat_calculation))
            .setMsg(view.resources.getString(R.string.profitstat_calculation_msg))
            .setRightText(view.resources.getString(R.string.ok),
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which)
                })
            .setCancelable(true).show()
    }

    /**
     * 跳转至收益统计js网页
     */
    fun go2ProfitStat(){
        // The initial value is overwritten in every branch: Chinese and Turkish keep their own
        // codes, any other language maps to English.
        var currLanguageCode = Language.CHINA.language
        if (LanguageUtils.curLanguage == Language.CHINA) {
            currLanguageCode = Language.CHINA.language
        } else if (LanguageUtils.curLanguage == Language.TURKISH) {
            currLanguageCode = Language.TURKISH.language
        } else {
            currLanguageCode = Language.ENGLISH.language
        }

        var currExRate = "usd"
        // TRY yields "try"; every other rate type, not only USD, yields "usd", lowercased with the
        // default locale.
        if (ExrateUtils.getInstance().exrateType == ExrateType.TRY) {
            currExRate = ExrateType.TRY.value.lowercase(Locale.getDefault())
        } else {
            currExRate = ExrateType.USD.value.lowercase(Locale.getDefault())
        }

        val urlFormat = HttpClient.ip + view.getString(R.string.profitstat_web_link)

        // String.format fills the link pattern with the language code first and the currency code
        // second.
        val url = String.format(urlFormat, currLanguageCode, currExRate)
        WebActivity.startWebActivity(view.context, url, view.getString(R.string.profitstat_title))
    }

    /**
     * 获取收益数据
     */
    fun getProfitstatData(){
        // The report window is fixed at the last 7 days; the URL is wrapped in an AtomicReference
        // for the closure.
        val url = AtomicReference<String?>("v1/report/spot-statistics?recentDays=7")
        HttpClient.getInstance().addGetDataCallback(WalletHomeNewViewModelGetProfitstatDataClosure(url, this))
    }

    /**
     * Setting empty text fires MyTextWatcher, which reruns getSearchData with an empty search
     * unless isRefresh is true.
     */
    fun clearClick() {
        dsetSearch!!.setText("")
        civClean!!.setVisibility(View.GONE)
    }

    
    /**
     * Forwarded to the withdraw page and reset to null by getHomeData(false).
     */
    var walletData:WalletData? = null

    override fun onDestroy() {
        super.onDestroy()
        adapter?.onDestroy()
        // Unregistering uses view.context!!, so this must run while the fragment still has a
        // context.
        LocalBroadcastManager.getInstance(view.context!!).unregisterReceiver(receiver)
    }

    /**
     * On becoming visible, a pending reload runs once because the flag is cleared first: with no
     * search text the page is reloaded, otherwise the current search is reapplied.
     */
    override fun onShowFragment(isShowFragment: Boolean) {
        super.onShowFragment(isShowFragment)
        if (isShowFragment){
            if (isRefreshLogin){
                isRefreshLogin = false
                if (searchStr.isEmpty()){
                    getHomeData(false)
                }else{
                    getSearchData()
                }
            }
            // 需要动态设置汇率单位
            if(ExrateUtils.getInstance().defaultExrateType == ExrateType.TRY){
                val format = view.getString(R.string.estimated_value_btc)
                var txt_balances_all = String.format(format,"TRY")
                tvBalancesAll!!.text = txt_balances_all
            }else{
                val format = view.getString(R.string.estimated_value_btc)
                var txt_balances_all = String.format(format,"USD")
                tvBalancesAll!!.text = txt_balances_all
            }
        }

    }

    /**
     * dust开关
     */
    fun getDustSwitch(){
        // The URL is wrapped in an AtomicReference and handed with this view model to the closure
        // that handles the response.
        val url = AtomicReference<String?>("v1/dust/switch")
        HttpClient.getInstance().addGetDataCallback(WalletHomeNewViewModelGetDustSwitchClosure(url, this))
    }

    //首页数据刷新监听
    override fun onRefresh(pullToRefreshLayout: View?) {
         // While a load is in flight a new pull only finishes the gesture; otherwise loading is
         // marked and assets are requested.
         if (isLoading) {
            if (refresh_view?.isRefreshing!!) {
                refresh_view?.refreshFinish(0)
            } else if (refresh_view?.isLoadingMore!!) {
                refresh_view?.loadmoreFinish(0)
            }
        } else {
            isLoading = true
            getRecommendAssets()
        }
    }

    override fun onLoadMore(pullToRefreshLayout: View?) {
        TODO("Not yet implemented")
    }

    /**
     * Set by onRefresh; getRecommendAssets clears it only on its hidden-totals path.
     */
    internal var isLoading = false
    private var receiver: BroadcastReceiver
    private var sharedPreferences: SharedPreferences? = null
    internal var edit: SharedPreferences.Editor? = null
    var isRefreshLogin = false

             /**
              * Fiat price of one BTC as a string, "0" until getExrate has run with market data.
              */
             internal var btcFiatPrice = "0"


             /**
              * Example: total 2 at a unit price of 10 adds 20; if that product is zero or less,
              * totalOfBtc 0.5 times a BTC price of 100 adds 50 instead.
              */
             internal fun getExrate(){
                 DataCenterEvent.getMarketEvent().observeInLifecycle(view as LifecycleOwner
                 ) { market ->
                     val map = market?.let { ConcurrentHashMap(it) }
                     if (map != null && map.isNotEmpty() && accountAssets.isNotEmpty()) {
                         // USD maps to Fiat.USD and every other rate type to Fiat.TRY.
                         val exrateType = if (ExrateUtils.getInstance().exrateType== ExrateType.USD) Fiat.USD else Fiat.TRY
                         val btcPrice = ExchangeRateHandler.calcPrice(map,"BTC",exrateType)
                         this.btcFiatPrice = btcPrice
                         var priceTotal = 0.0//总额

                         //自算总资产
                         val map2 = HashMap<String, String>()
                         for(assets in accountAssets){
                             // Assets whose total is missing, unparsable or not above zero are
                             // skipped and get no entry in map2.
                             if ((assets.total.toDoubleOrNull() ?:0.0) > 0){
                                 var pricePer = ExchangeRateHandler.calcPrice(map,assets.asset,exrateType)
                                 map2.put(assets.asset,pricePer)
                                 var priceOfFiat = NumberUtils.multiply(assets.total,pricePer)
                                 if (Parse.getInstance().parseDouble(priceOfFiat).compareTo(0.0)<=0){
                                     priceOfFiat = NumberUtils.multiply(assets.totalOfBtc,this.btcFiatPrice)
                                 }
                                 // Each asset's fiat value is formatted with precision 4 and
                                 // stripped of commas before it is parsed and summed.
                                 priceTotal += Parse.getInstance().parseDouble(NumberUtils.formatPrecision(priceOfFiat.toString(),4,0).replace(",",""))
                             }
                         }
                         // The adapter receives the per-asset price map and the BTC price for its
                         // own rows.
                         adapter?.apply {
                             setFiatPriceMap(map2)
                             setBtcFiatPrice(btcPrice)
                         }
                         //自算法剧总金额
                         priceStr = StockUtils.getInstance().parse2String(priceTotal,2)
                         if (isHidePrice){
                             tvTotalPrice!!.text = "*****"
                         }else{
                             tvTotalPrice!!.text = priceStr
                         }

                     }
                 }
             }

    /**
     * Only onTextChanged acts; it records the text and always reruns the search, and the two
     * branches differ only in whether the clear icon is shown.
     */
    inner class MyTextWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            if (isRefresh!!) {
                return
            }
            searchStr = charSequence.toString()
            if (TextUtils.isEmpty(charSequence)) {//情况搜索结果，将全部数据显示
                civClean!!.setVisibility(View.GONE)
                    getSearchData()
            } else {
                civClean!!.setVisibility(View.VISIBLE)
                    getSearchData()
            }
        }

        override fun afterTextChanged(editable: Editable) {}
    }

    /**
     * 搜索
     */
    fun getSearchData(){
        // Any exception thrown while filtering is caught and ignored, leaving the list as it stood
        // at that point.
        try {
            // Empty search: the no-data view is hidden and, if there are assets, the full or
            // small-filtered list is shown.
            if (searchStr.isEmpty()){
                mBinding.llNotData.setVisibility(View.GONE)
                if (accountAssets.size>0){
                    if (isHideSmall) {//是否隐藏小额
                        if (accountAssets.size > 0){
                            val list: MutableList<Assets> = java.util.ArrayList()
                            for (i in accountAssets.indices) {
                                if (Parse.getInstance().parseDouble(accountAssets[i].totalOfBtc) >= 0.001) {
                                    list.add(accountAssets[i])
                                }
                            }
                            adapter!!.setData(list)
                        }
                    }else{
                        adapter!!.setData(accountAssets)
                    }
                    adapter?.notifyDataSetChanged()
                }

            }else{
                val list: MutableList<Assets> = java.util.ArrayList()
                for (i in accountAssets.indices) {
                    // Case-insensitive substring match on the asset name, e.g. "bt" matches "BTC";
                    // the small-balance filter then applies on top.
                    var contains = accountAssets[i].asset.contains(searchStr,true)
                    if (contains){
                        //是否隐藏小额
                        if (isHideSmall){
                            if (Parse.getInstance().parseDouble(accountAssets[i].totalOfBtc) >= 0.001) {
                                list.add(accountAssets[i])
                            }
                        }else{
                            list.add(accountAssets[i])
                        }
                    }
                }
                if (list.size>0){
                    mBinding.llNotData.setVisibility(View.GONE)
                    adapter?.setData(list)
                    adapter?.notifyDataSetChanged()
                }else{
                    // With no matches the no-data view is shown and the adapter's data list is
                    // emptied in place.
                    mBinding.llNotData.setVisibility(View.VISIBLE)
                    adapter?.data?.clear()
                }
            }
        }catch (e:java.lang.Exception){

        }
    }

}

/** The factory that hands the page's own view model to its provider (in the form of the module's other factories). */
class WalletHomeNewViewModelFactory(private val model: WalletHomeNewViewModel) : ViewModelProvider.NewInstanceFactory() {
    /**
     * create ignores modelClass and returns the single model passed in, so the provider keeps this
     * existing instance instead of building one.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
}
