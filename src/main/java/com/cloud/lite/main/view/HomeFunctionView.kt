/*
 * Shows one home-screen shortcut tile whose title and icon come from a FunctionType, and sends a
 * click on it to the matching screen or web page. Each constructor finds the hosting fragment and
 * gets both view models from that fragment's ViewModelStore, so the tile shares those instances
 * with anything else scoped to the same fragment. It then inflates the layout and installs the
 * click handler. setFunction picks the tile's type; until it runs, curFunction is null and clicks
 * do nothing. Most account-related targets send a logged-out user to the host fragment's login
 * flow instead.
 */
package com.cloud.lite.main.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope

import binance.app.constants.data.Assets
import binance.app.constants.data.WalletData

import com.cloud.lorladex.api.model.LorlaDexArgument
import com.cloud.lorladex.api.model.LorlaDexTab
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.monitor.sensors.SensorsDataMonitor
import com.cloud.lib.common.monitor.sensors.event.PageEvent
import com.cloud.lib.common.monitor.sensors.standard.base.event.ClickEvent
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrConvertTracker
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.utils.GrayCenter
import com.cloud.lib.common.utils.NavigationUtils
import com.cloud.lib.common.widget.web.BaseWebActivity
import com.cloud.lite.R
import com.cloud.lite.main.viewmodel.FunctionViewModel
import com.cloud.lite.main.viewmodel.LiteHomeViewModel
import com.cloud.wallet.api.WalletApiLocator
import com.cloud.wallet.api.dto.SpotAccountDto

import app.convert.ConvertNavigatorLoader
import app.navigation2.NavigatorLocator
import app.navigation4.NavigatorProvider
import lorladex.ApiProvider
import trade.TradeServiceProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import model.FunctionType

class HomeFunctionView : LinearLayout {

    /**
     * Read when each click happens, not when the handler is bound, so calling setFunction again
     * changes the target without rebinding. Null means a click falls into the empty else branch.
     */
    var curFunction: FunctionType? = null
    /**
     * Found on first access through LiteFragmentLookup with this view. The constructors touch it
     * first and cast it to ViewModelStoreOwner, so it has to resolve while the view is being
     * constructed.
     */
    private val fragment: Fragment? by lazy(LiteFragmentLookup(this))
    private val homeViewModel: LiteHomeViewModel
    private val functionViewModel: FunctionViewModel
    /**
     * Created from MainScopeProvider on first access, which in this class only happens in the
     * LEARN_EARN branch.
     */
    private val uiScope: CoroutineScope by lazy(MainScopeProvider)

    /**
     * The three constructors differ only in the super call. Each one assigns both view models
     * before init, because the click handler bound there reads them.
     */
    constructor(context: Context) : super(context) {
        homeViewModel = ViewModelProvider(fragment as ViewModelStoreOwner).get(
            LiteHomeViewModel::class.java
        )

        functionViewModel = ViewModelProvider(fragment as ViewModelStoreOwner).get(
            FunctionViewModel::class.java
        )
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        homeViewModel = ViewModelProvider(fragment as ViewModelStoreOwner).get(
            LiteHomeViewModel::class.java
        )

        functionViewModel = ViewModelProvider(fragment as ViewModelStoreOwner).get(
            FunctionViewModel::class.java
        )
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        homeViewModel = ViewModelProvider(fragment as ViewModelStoreOwner).get(
            LiteHomeViewModel::class.java
        )

        functionViewModel = ViewModelProvider(fragment as ViewModelStoreOwner).get(
            FunctionViewModel::class.java
        )
        init()
    }

    /**
     * Returns the same lazily found fragment the constructors used.
     */
    fun fragmentOf(): Fragment? = fragment

    fun init() {
        // Inflates into this LinearLayout as the parent, so setFunction can later find R.id.r0 and
        // R.id.N among its children.
        View.inflate(context, R.layout.l, this)

        bindClickFunction()
    }

    fun bindClickFunction() {
        clickWithTrigger {
            // Clicks are only handled while hosted in a BaseBindingFragment
            (fragment as? BaseBindingFragment<*>)?.let {
                when (curFunction) {
                    FunctionType.FIAT_DEPOSIT -> {
                        if (UserManager.getInstance().isLogin()) {
                            Router.path("/fiat/deposit/channel").navigation(context)
                        } else {
                            it.navigateToLogin()
                        }
                    }

                    FunctionType.FIAT_WITHDRAW -> {
                        if (UserManager.getInstance().isLogin()) {
                            // If the view model has no spot account yet, the click does nothing
                            // and shows no message. Once an account is present, buildWalletData
                            // always returns a value, so the route opens with the serialized
                            // WalletData under the key fiatWalletData.
                            homeViewModel.spotAccount?.let { account ->
                                buildWalletData(account)?.let { walletData ->
                                    Router.path("/fiat/withdraw")
                                        .withSerializable("fiatWalletData", walletData)
                                        .navigation(context)
                                }
                            }
                        } else {
                            it.navigateToLogin()
                        }
                    }

                    FunctionType.EASY_BUY_SELL -> {
                        TradeServiceProvider.loadTradeService(context)?.navigateToEasyTrade(context)
                    }

                    FunctionType.BINANCE_TRANSFER -> {
                        if (UserManager.getInstance().isLogin()) {
                            // Runs in the fragment's lifecycleScope, so the work stops when the
                            // fragment's lifecycle is destroyed. The loading dialog is shown
                            // before the wallet call and hidden after it returns, and the
                            // fragment's child fragment manager is passed along with the context.
                            fragment?.lifecycleScope?.launch {
                                (fragment as BaseBindingFragment<*>).showLoadingDialog(true)
                                WalletApiLocator.loadWalletApi(context)
                                    ?.navigateToTransferPreCheck(
                                        context,
                                        it.childFragmentManager
                                    )
                                (fragment as BaseBindingFragment<*>).hideLoadingDialog()
                            }
                        } else {
                            it.navigateToLogin()
                        }
                    }

                    FunctionType.CRYPTO_DEPOSIT -> {
                        if (UserManager.getInstance().isLogin()) {
                            // Needs the view's context to be an Activity for this cast. The
                            // deposit and withdraw branches call the same selector and differ only
                            // in the integer argument, 1 or 2.
                            WalletApiLocator.loadWalletApi(context)
                                ?.navigateToCapitalSelector(context as Activity, 1)
                        } else {
                            it.navigateToLogin()
                        }
                    }

                    FunctionType.CRYPTO_WITHDRAW -> {
                        if (UserManager.getInstance().isLogin()) {
                            WalletApiLocator.loadWalletApi(context)
                                ?.navigateToCapitalSelector(context as Activity, 2)
                        } else {
                            it.navigateToLogin()
                        }
                    }

                    FunctionType.SUPPORT_CENTER -> {
                        // Unlike the login-gated branches, this opens for any user. It loads
                        // R.string.C and R.string.B into the web activity and then records a page
                        // event tagged isLite.
                        BaseWebActivity.startWebActivity(
                            context,
                            context.getString(R.string.C),
                            context.getString(R.string.B)
                        )
                        SensorsDataMonitor.trackEvent(
                            PageEvent(
                                "enter_support_center_mobile_page",
                                "enter_support_center_mobile_page",
                            ).apply {
                                properties.put("isLite", true)
                            }
                        )
                    }

                    FunctionType.MARKET -> {
                        Router.path("/market/home").navigation(context)
                    }

                    FunctionType.CONVERT -> {
                        TrConvertTracker.trackLiteConvertClick()
                        ConvertNavigatorLoader.loadConvertNavigator(context)?.navigateToConvert(context)
                    }

                    FunctionType.AUTO_INVEST -> {
                        ApiProvider.loadHistoryApi(context)?.navigateToLorlaDex(context, LorlaDexArgument(LorlaDexTab.HOME))
                    }

                    FunctionType.WALLET -> {
                        if (UserManager.getInstance().isLogin()) {
                            WalletApiLocator.loadWalletApi(context)?.navigateToWalletActivity(context)
                        } else {
                            it.navigateToLogin()
                        }
                    }

                    FunctionType.BLOG -> {
                        BaseWebActivity.startWebActivity(
                            context,
                            AppProfile.prodEnv.domainWithoutEndSep + "/blog",
                            ""
                        )
                        SensorsDataMonitor.trackEvent(
                            PageEvent(
                                "enter_blog_mobile_page",
                                "enter_blog_mobile_page",
                            ).apply {
                                properties.put("isLite", true)
                            }
                        )
                    }

                    FunctionType.TRADE -> {
                        Router.path("/home/trade").navigation(context)
                    }

                    FunctionType.STAKING -> {
                        // The feature switch is checked synchronously on each click. When it is
                        // off, the user sees the same R.string.b toast that LEARN_EARN shows when
                        // closed.
                        if (GrayCenter.getGrayResult("APP_SIMPLE_EARN")) {
                            NavigatorProvider.getNavigator(context)?.navigateToHome(context)
                        } else {
                            context.showToast(context.getString(R.string.b))
                        }
                    }

                    FunctionType.LEARN_EARN -> {
                        // The check runs inside a coroutine on uiScope, so the navigation or the
                        // toast happens only after checkLearnEarnOpen returns. That scope is not
                        // the fragment's lifecycleScope.
                        uiScope.launch {
                            if (functionViewModel.checkLearnEarnOpen()) {
                                NavigatorLocator.findNavigator(context)?.navigateToLearnAndEarn(context)
                            } else {
                                context.showToast(context.getString(R.string.b))
                            }
                        }
                    }

                    FunctionType.LAUNCHPOOL -> {
                        // The click event is tracked before navigation starts, so it is recorded
                        // whatever the KYC check decides.
                        ClickEvent().setElementId("app_homepage_lite_primespot_launchpool").track()
                        NavigationUtils.navigateToLaunchPoolWithKycCheck(
                            context,
                            LaunchPoolKycCheck(this)
                        )
                    }

                    FunctionType.HOLDER -> {
                        // This follows the same order as LAUNCHPOOL: track the click first, then
                        // navigate behind a KYC check that receives a HolderKycCheck.
                        ClickEvent().setElementId("app_homepage_lite_primespot_holder").track()
                        NavigationUtils.navigateToHolderWithKycCheck(
                            context,
                            HolderKycCheck(this)
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    fun setFunction(func: FunctionType) {
        // The field is set before the views are updated. It is the only value the click handler
        // reads.
        curFunction = func
        // func.title is a string resource id and func.logo a drawable id. Both child views come
        // from the layout inflated in init.
        findViewById<TextView>(R.id.r0).setText(context.getString(func.title))
        findViewById<ImageView>(R.id.N).setImageResource(func.logo)
    }

    fun buildWalletData(spotAccountDto: SpotAccountDto?): WalletData? {
        // Only a null account gives null. Any non-null account yields WalletData, even one with no
        // assets.
        if (spotAccountDto == null) {
            return null
        }
        // Each accountAssets entry is copied field by field into an Assets in the same order. An
        // empty accountAssets gives an empty assetList.
        val assetList = spotAccountDto.accountAssets.map {
            Assets(
                it.asset,
                it.name,
                it.depositEnable,
                it.withdrawEnable,
                it.spotTradingEnable,
                it.logoUrl,
                it.type,
                it.free,
                it.locked,
                it.status,
                it.total,
                it.totalOfBtc,
                it.legalMoney
            )
        }.toList()
        return WalletData(
            spotAccountDto.uid.toIntOrNull() ?: 0,
            spotAccountDto.makerCommission,
            spotAccountDto.takerCommission,
            spotAccountDto.buyerCommission,
            spotAccountDto.sellerCommission,
            1,
            spotAccountDto.canWithdraw,
            spotAccountDto.canDeposit,
            spotAccountDto.status,
            spotAccountDto.totalOfBtc,
            assetList
        )
    }
}
