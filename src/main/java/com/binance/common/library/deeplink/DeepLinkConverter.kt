/*
 * Turns an incoming link's query parameters, above all "scope", into either a router Postcard for
 * the caller to navigate or a page started right away, in which case resolvePostcard returns null.
 * Two pieces of process-wide state live on the object: a flag that any resolution sets, and the
 * link of a logged-out user, which is replayed through resolvePendingPostcard after login. Some
 * scopes first pass a login gate or an asynchronous KYC check, and web scopes build a URL from the
 * current environment and language before opening it in WebActivity.
 */
package com.binance.common.library.deeplink

import kyc.AccountAuthHelper
import kyc.KycChannel
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.convert.ConvertNavigatorLoader
import app.navigation2.NavigatorLocator
import app.route.RouteNavigator
import com.alibaba.android.arouter.facade.Postcard
import com.binance.common.library.base.BaseAppActivity
import com.binance.hybrid.api.hybridApiService
import com.cloud.lorladex.api.model.LorlaDexArgument
import com.cloud.lorladex.api.model.LorlaDexTab
import com.cloud.crypto.api.model.CryptoDepositArgument
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseActivity
import com.cloud.lib.common.constant.Language
import com.cloud.lib.common.monitor.sensors.event.FeatureTrackEvent
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.datacenter.market.MarketService
import com.cloud.wallet.api.WalletApiLocator
import com.x.library.web.WebActivity
import app.navigation4.NavigatorProvider
import lorladex.ApiProvider
import trade.TradeServiceProvider
import kotlinx.coroutines.launch
import crypto.DeclarationDialogLocator

/**
 * Being an object, its two mutable fields are shared by every caller in the process and are read
 * and written without synchronization.
 */
object DeepLinkConverter {

    /** 是否已经处理过 deeplink */
    private var deeplinkHandled = false

    // ==================== scope 分类 ====================

    /** 需要登录才能访问的 scope */
    private fun requiresLogin(scope: String): Boolean = when (scope) {
        "wallet", "inbox", "reward", "haodesk",
        "kycMain", "holder", "launchpool",
        "cryptoDeposit", "cryptoDepositHistory",
        "cryptoWithdrawHistory", "fiatDeposit",
        "fiatWithdrawHistory", "fiatDepositHistory",
        "transferHistory", "travelRuleForms", "staking" -> true

        else -> false
    }

    /**
     * Opens a URL in WebActivity, picking the start path by whether the context can start an
     * activity in an existing task.
     */
    private fun openWebLink(context: Context, link: String, title: String) {
        if (context is Activity) {
            // An Activity can start the page in its own task; with an empty title, the link itself
            // is shown.
            WebActivity.startWebActivity(context, link, title.ifEmpty { link })
        } else {
            // A non-Activity context, such as the application context used for pending links, has
            // no task of its own, so Android needs FLAG_ACTIVITY_NEW_TASK to start an activity
            // from it.
            val intent = Intent(context, WebActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            // These extras carry the same URL and title that the Activity path passes to
            // startWebActivity.
            intent.putExtra("webUrl", link)
            intent.putExtra("title", title.ifEmpty { link })
            context.startActivity(intent)
        }
    }

    /** 先做 KYC 完成度校验，通过后再执行 action；非 AppCompatActivity 时直接执行 */
    fun doWithKycCheck(context: Context, channel: KycChannel, action: () -> Unit) {
        // A plain Context, such as the application context, cannot host the KYC dialog, so the
        // action runs with no check at all.
        val activity = context as? AppCompatActivity
        if (activity == null) {
            action()
            return
        }

        // The check runs in the activity's lifecycleScope, so this method returns at once, and the
        // coroutine is cancelled if the activity is destroyed, in which case the action never
        // runs.
        activity.lifecycleScope.launch {
            if (activity is BaseActivity) {
                // The loading UI depends on the base class; an AppCompatActivity that is neither
                // type shows no loading dialog.
                activity.showLoadingDialog(true)
            } else if (activity is BaseAppActivity<*>) {
                activity.showProgressDialog(true)
            }

            // The result is null when no KYC API can be loaded, and that case is treated like a
            // failed check below.
            val verified = AccountAuthHelper.loadKycApi(activity)
                ?.startKycCompletionCheck(
                    fragmentManager = activity.supportFragmentManager,
                    isNavToFiatDeposit = false,
                    channel = channel
                )

            // The loading UI is hidden whatever the check returned, before the action may open a
            // new page.
            if (activity is BaseActivity) {
                activity.hideLoadingDialog()
            } else if (activity is BaseAppActivity<*>) {
                activity.dismissLoading()
            }

            // Only an explicit true runs the action; false or null drops it without any message
            // from this code.
            if (verified == true) {
                action()
            }
        }
    }

    /**
     * This is true after any call to resolvePostcard, even one that returned null, until
     * setDeeplinkHandled resets it.
     */
    fun isDeeplinkHandled(): Boolean = deeplinkHandled

    /** The link that sent a guest to log in, kept until the login is done. */
    private var pendingLoginUri: Uri? = null

    /**
     * The kept link's target, resolved once after the login; null when no link waits. It is resolved from the
     * application, as the link entry resolves a link that is no main tab, so its page opens as the same link's would
     * for a user signed in already.
     */
    fun resolvePendingPostcard(context: Context): Postcard? =
        pendingLoginUri?.let { pendingLoginUri = null; resolvePostcard(context.applicationContext, it) }

    /** 将 Uri 转换为 ARouter Postcard */
    fun resolvePostcard(context: Context, uri: Uri): Postcard? {
        // The flag is set before the login gate and the scope switch, so unknown or empty scopes
        // also count as handled.
        deeplinkHandled = true
        val paths = uri.pathSegments ?: ArrayList<String>()

        // A missing parameter becomes an empty string, so later branches test isEmpty or
        // toIntOrNull instead of null.
        val scope = uri.getQueryParameter("scope") ?: ""
        val asset = uri.getQueryParameter("asset") ?: ""

        val symbol = uri.getQueryParameter("symbol") ?: ""
        val bank = uri.getQueryParameter("bank") ?: ""
        val activityId = uri.getQueryParameter("activityId") ?: ""
        val msgId = uri.getQueryParameter("msgId") ?: ""

        // deeplink 触发埋点
        FeatureTrackEvent.trackAppActive(uri.toString())

        // 需要登录且未登录，跳转登录页
        if (requiresLogin(scope) && !UserManager.getInstance().isLogin()) {
            // Any scope listed in requiresLogin goes to login while logged out; the link is kept
            // and opened once the login is done (resolvePendingPostcard).
            pendingLoginUri = uri
            // A newer logged-out link overwrites an older pending one, so only the last link is
            // replayed after login.
            return RouteNavigator.build("/loginv2/login")
        }

        // Scopes that return a Postcard leave navigation to the caller; scopes that start their
        // page inside the branch return null.
        return when (scope) {

            // ==================== 主 Tab ====================
            "home" -> {

                // All main-tab scopes go to /app/main with a tab index: home 0, markets 2, trade
                // 3, liteMain 4, wallet 5.
                RouteNavigator.build("/app/main").withBoolean("deeplink", true).withInt("key_push_home_tab", 0)
            }
            "liteMain" -> {

                RouteNavigator.build("/app/main").withBoolean("deeplink", true).withInt("key_push_home_tab", 4)
            }

                "markets" -> {

                RouteNavigator.build("/app/main").withBoolean("deeplink", true).withInt("key_push_home_tab", 2)
            }
            "trade" -> {

                // If the trade-pair map is loaded and lacks the symbol, for example "XYZ", the
                // route is a bare /app/main with no deeplink flag and no tab, so the default tab
                // shows.
                if (!isSymbolSupported(symbol)) {
                    // symbol 不支持，降级跳 Main
                    RouteNavigator.build("/app/main")
                } else {
                    RouteNavigator.build("/app/main").withBoolean("deeplink", true).withString("symbol", symbol).withInt("key_push_home_tab", 3)
                }
            }
            "wallet" -> {

                // Wallet is in requiresLogin, so this branch is reached only by a logged-in user.
                RouteNavigator.build("/app/main").withBoolean("deeplink", true).withInt("key_push_home_tab", 5)
            }
            "register" -> {
                // 注册场景：已登录跳 Main，未登录跳 Register
                if (UserManager.getInstance().isLogin()) {
                    RouteNavigator.build("/app/main")
                } else {
                    // Register and login are not in requiresLogin, so each checks the login state
                    // here and sends an already logged-in user to main.
                    RouteNavigator.build("/auth/register")
                }
            }
            "login" -> {
                // 登录场景：已登录跳 Main，未登录跳 Login
                if (UserManager.getInstance().isLogin()) {
                    RouteNavigator.build("/app/main")
                } else {
                    RouteNavigator.build("/loginv2/login")
                }
            }

            // &scope=inbox&msgId=1234 跳站内信页面
            "inbox" -> {
                // With no navigator found nothing opens; an empty msgId opens the inbox list, and
                // any other value opens that message.
                NavigatorLocator.findNavigator(context)?.let {
                    if (msgId.isEmpty()) it.navigateToInbox(context) else it.navigateToInboxDetail(context, messageId = msgId)
                }
                null
            }

            // &scope=easyBuySell&asset=BTC 跳转一键买卖
            "easyBuySell" -> {

                // The asset may be empty when the link has none; it is passed on unchanged.
                TradeServiceProvider.loadTradeService(context)?.navigateToEasyTrade(context, asset)
                null
            }

            // ==================== 行情详情 ====================
            // &scope=market&symbol=BTCUSDT&type=
            "market" -> {

                // An unsupported symbol falls back to bare main, just as in the trade scope.
                if (!isSymbolSupported(symbol)) RouteNavigator.build("/app/main")
                else {
                    val type = uri.getQueryParameter("type")?.toIntOrNull()
                    // SINGLE_TOP with CLEAR_TOP reuses an existing detail page in the task and
                    // clears the activities above it, rather than stacking another copy.
                    RouteNavigator.build("/home/quotation/detailsplatform")
                        .withString("symbol", symbol)
                        .withFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            }

            // ==================== 钱包 ====================
            // &scope=convert
            "convert" -> {

                ConvertNavigatorLoader.loadConvertNavigator(context)?.navigateToConvert(context)
                null
            }

            // &scope=transferHistory
            "transferHistory" -> {

                // This scope navigates on its own, so the branch returns null rather than handing
                // the Postcard back.
                RouteNavigator.build("/wallets/transfer/history").navigation(context)
                null
            }


            // ==================== 质押 ====================
            // &scope=staking&asset=BTC
            "staking" -> {

                NavigatorProvider.getNavigator(context)?.navigateToSubscribe(context, asset)

                null
            }

            // ==================== 活动 ====================
            // &scope=activity&activityId=
            "activity" -> {

                // English inserts an "en/" path segment; other languages use the root path.
                val pathStr = if (LanguageUtils.curLanguage == Language.ENGLISH) "en/" else ""
                // With English and activityId "42", the URL is the env domain followed by
                // "/en/activity?activityId=42"; with no activityId it ends at "/activity".
                val link = if (activityId.isEmpty()) AppProfile.env.domainWithoutEndSep + "/" + pathStr + "activity"
                else AppProfile.env.domainWithoutEndSep + "/" + pathStr + "activity?activityId=" + activityId
                // The URL doubles as the page title.
                openWebLink(context,link, link)
                null
            }

            // ==================== 博客 ====================
            // &scope=blog
            "blog" -> {

                // Blog uses prodEnv, whereas the other web links use env, so its domain does not
                // follow the current environment; the empty title makes the URL the title.
                val link = AppProfile.prodEnv.domainWithoutEndSep + "/blog"
                openWebLink(context, link, "")
                null
            }

            // ==================== KYC ====================
            // &scope=kycMain
            "kycMain" -> {

                RouteNavigator.build("/kyc/home").navigation(context)
                null
            }

            // ==================== HOLDER ====================
            // &scope=holder
            "holder" -> {
                // The page opens only after the asynchronous KYC check passes, so the branch
                // returns null before anything is shown.
                doWithKycCheck(context, KycChannel.HOLDER) {
                    val pathStr = if (LanguageUtils.curLanguage == Language.ENGLISH) "en/" else ""
                    val link = AppProfile.env.domainWithoutEndSep + "/" + pathStr + "hodler-project"
                    openWebLink(context, link, context.getString(com.cloud.lib.common.R.string.common_holder))
                }
                null

            }

            // ==================== Learning ====================
            // &scope=learnAndEarn
            "learnAndEarn" -> {

                NavigatorLocator.findNavigator(context)?.navigateToLearnAndEarn(context)
                null
            }

            // ==================== HAO DESK ====================
            // &scope=haodesk
            "haodesk" -> {
                // No page opens when the service lookup yields null.
                context.hybridApiService()?.gotoHaoDesk(context)
                null
            }

            // ==================== REWARD ====================
            // &scope=reward
            "reward" -> {

                NavigatorLocator.findNavigator(context)?.navigateToVoucher(context, true)
                null
            }

            // ==================== AUTO INVEST ====================
            // &scope=lorlaDex
            "lorlaDex" -> {

                // It always opens on the HOME tab, and no query parameter is read.
                ApiProvider.loadHistoryApi(context)
                    ?.navigateToLorlaDex(context, LorlaDexArgument(LorlaDexTab.HOME))
                null
            }

            // ==================== LAUNCHPOOL ====================
            // &scope=launchpool
            "launchpool" -> {
                doWithKycCheck(context, KycChannel.LAUNCHPOOL) {
                    val pathStr = if (LanguageUtils.curLanguage == Language.ENGLISH) "en/" else ""
                    val link = AppProfile.env.domainWithoutEndSep + "/" + pathStr + "launchpool"

                    openWebLink(context, link, context.getString(com.cloud.lib.common.R.string.common_launchpool))
                }
                null
            }

            // ==================== 充币 ====================
            // &scope=cryptoDeposit&asset=BTC
            "cryptoDeposit" -> {

                DeclarationDialogLocator.loadNavigator(context)?.navigateToCryptoDeposit(context, CryptoDepositArgument(asset = asset))

                null
            }

            // ==================== 充币历史 ====================
            // &scope=cryptoDepositHistory
            "cryptoDepositHistory" -> {

                // The four history scopes share navigateToHistory and differ only in the index:
                // crypto deposit 0, fiat deposit 1, crypto withdraw 2, fiat withdraw 3.
                WalletApiLocator.loadWalletApi(context)?.navigateToHistory(
                    context,
                    0
                )
                null
            }

            // ==================== 提币历史 ====================
            // &scope=cryptoWithdrawHistory
            "cryptoWithdrawHistory" -> {

                WalletApiLocator.loadWalletApi(context)?.navigateToHistory(
                    context,
                    2
                )
                null
            }

            // ==================== 法币充币 ====================
            // &scope=fiatDeposit&bank=3
            "fiatDeposit" -> {

                // For bank "3" the route carries initChannelType 3; for a missing or non-numeric
                // bank, such as "abc", the extra is left out.
                if (bank.toIntOrNull() != null) {
                    RouteNavigator.build("/fiat/deposit/channel")
                        .withInt("initChannelType", bank.toInt())
                } else {
                    RouteNavigator.build("/fiat/deposit/channel")
                }
            }

            // ==================== 法币充币历史 ====================
            // &scope=fiatDepositHistory
            "fiatDepositHistory" -> {

                WalletApiLocator.loadWalletApi(context)?.navigateToHistory(
                    context,
                    1
                )
                null
            }

            // ==================== 法币提币历史 ====================
            // &scope=fiatWithdrawHistory
            "fiatWithdrawHistory" -> {

                WalletApiLocator.loadWalletApi(context)?.navigateToHistory(
                    context,
                    3
                )
                null
            }

            // ==================== Travel Rule ====================
            // &scope=travelRuleForms
            "travelRuleForms" -> {

                DeclarationDialogLocator.loadNavigator(context)?.navigateToTransactionDeclarationList(context)

                null
            }


            else -> null
        }
    }

    /**
     * 判断链接是否以支持的应用链接前缀开头
     */
    fun isSupportedLink(link: String): Boolean {
        // This is a plain, case-sensitive prefix test on the raw string, so a link with another
        // scheme or letter case is not counted as an app link.
        return link.startsWith("https://www.exchange-one.example/app") || link.startsWith("https://www.exchange-two.example/app")
    }

    /** Whether a link is the converter's to open: an app link, or any link with a scope. */
    fun opens(link: String): Boolean = isSupportedLink(link) || Uri.parse(link).getQueryParameter("scope") != null

    /**
     * This is the only way to clear the flag that resolvePostcard sets.
     */
    fun setDeeplinkHandled(handled: Boolean) {
        deeplinkHandled = handled
    }

    // ==================== 数字币交易对校验 ====================
    /**
     * 校验 symbol 是否被 MarketService 支持
     * 用于 deeplink 中 market/trade scope 的 symbol 校验
     */
    fun isSymbolSupported(symbol: String): Boolean {
        // The map is read before the empty-symbol test, but the result comes from the three checks
        // in order.
        val marketService = MarketService.getInstance()
        val tradePairMap = marketService.tradePairMap
        // Both early returns pass the symbol through, so only a loaded map that lacks the symbol
        // fails; "BTCUSDT" with an empty map returns true.
        if (symbol.isEmpty()) return true // 空 symbol 不校验，交给下游
        if (tradePairMap.isEmpty()) return true // 数据未加载完，放行交给下游
        return tradePairMap.containsKey(symbol)
    }

    /**
     * 是否为主 Tab 跳转 scope
     */
    fun isMainTabScope(scope: String): Boolean = when (scope) {
        "home", "markets", "trade", "wallet", "liteMain" -> true
        else -> false
    }

}
