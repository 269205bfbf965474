package binance.app.main.module

import com.x.library.web.WebActivity
import com.binance.common.library.deeplink.DeepLinkConverter
import android.net.Uri
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.market.getMarketNavigator
import app.route.RouteNavigator
import binance.app.constants.arouter.DRAWER_PATH
import binance.app.main.module.databinding.ActivityMainNewBinding
import binance.app.main.module.view.YknRiskDialog
import binance.app.main.module.viewmodel.MainNewViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.home.newhome.ui.HomeFragmentV2
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.wallet.api.loadWalletApi
import kotlinx.coroutines.launch
import order.OrderSide2
import lite.LiteApiProvider
import locator.ServiceLocator
import service.LiteApiService

/**
 * The main screen: the home, market, buy/sell, trade and wallet tabs in a pager under the bottom
 * bar, or the lite home in its own container when the user chose lite mode. Links and pushes pick
 * a tab with the extra "key_push_home_tab".
 */
@Route(path = "/app/main")
class MainActivity : BaseMidActivity<ActivityMainNewBinding>() {

    override val viewModel: MainNewViewModel by viewModels()

    private var receiver: BroadcastReceiver? = null

    override fun initView() {
        // What the code reads of a normal launch: the main screen has been up once in this process.
        AppProfile.isLaunchNormally = true
        binding.vpContainer.isUserInputEnabled = false
        binding.vpContainer.offscreenPageLimit = TAB_COUNT
        binding.vpContainer.adapter = TabAdapter(this, intent?.getStringExtra("symbol") ?: "")
        binding.bottomNavBar.setupViewPager2(binding.vpContainer)
        binding.bottomNavBar.clickTab(0)
        showMode(LocalStore.getInstance().getBoolean(KEY_LAST_MODE_IS_LITE, false))
        selectTab(intent)
    }

    override fun initEvent() {
        lifecycleScope.launch { viewModel.initMainBackground() }
        // The site terms that the signed-in account has still to confirm (v1/user/protocol/status).
        viewModel.protocolEnabled.observe(this) { if (it == true) SiteDialogProvider().show(supportFragmentManager, SITE_TAG) }
        // The risk notice that the account has still to agree to (v1/consents); declining it signs out.
        viewModel.riskConsentRequired.observe(this) { if (it == true) YknRiskDialog().showDialog(supportFragmentManager, RISK_TAG) }
        // The account's password change (passwordUpdateStatus): 1 advised, the prompt can be closed; 2 required, it cannot.
        viewModel.passwordUpdateStatus.observe(this) { showChangePwdDialog(it == 1, it) }
        EventBus.with<Boolean>(KEY_CHANGE_LITE_PRO).observeInLifecycle(this, block = { value ->
            val isLite = value == true
            LocalStore.getInstance().put(KEY_LAST_MODE_IS_LITE, isLite)
            viewModel.trackLiteModuleEnter(isLite)
            showMode(isLite)
        })
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                when (intent?.action) {
                    UserManager.LOGIN_OK -> {
                        viewModel.onLoginStateChanged(true)
                        // a link that sent the guest to log in opens now
                        DeepLinkConverter.resolvePendingPostcard(this@MainActivity)?.navigation(this@MainActivity)
                    }
                    UserManager.LOGOUT_OK -> {
                        viewModel.onLoginStateChanged(false)
                        // The wallet tab needs a login; a signed-out user is taken back home.
                        binding.bottomNavBar.clickTab(0)
                    }
                    RESTART_HOME -> recreate()
                    // Home's logo asks for the account menu.
                    OPEN_SIDEBAR -> RouteNavigator.build(DRAWER_PATH).navigation(this@MainActivity)
                }
            }
        }
        val filter = IntentFilter(UserManager.LOGIN_OK)
        filter.addAction(UserManager.LOGOUT_OK)
        filter.addAction(RESTART_HOME)
        filter.addAction(OPEN_SIDEBAR)
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver!!, filter)
        findLiteApi(this)?.apply {
            clickSwitchMainCallback = { EventBus.with<Boolean>(KEY_CHANGE_LITE_PRO).post(value = false) }
            // a Lite home banner's link
            clickBannerLinkCallback = { link -> openLink(link) }
        }
    }

    /** A link: an app link (or one with a scope) through the link entry's converter, a web address in the web page. */
    private fun openLink(link: String) {
        if (DeepLinkConverter.opens(link)) {
            DeepLinkConverter.resolvePostcard(this, Uri.parse(link))?.navigation(this)
        } else if (link.startsWith("http")) {
            WebActivity.startWebActivity(this, link, "")
        }
    }

    /** Home's scan button (request code 1): the scanned code's link opens. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == RESULT_OK) openLink(data?.getStringExtra("result") ?: "")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        selectTab(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        receiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
    }

    /** The change-password prompt: confirm opens the change-password page; [cancelable] gives it its cancel button. */
    private fun showChangePwdDialog(cancelable: Boolean, status: Int) {
        val text = getString(if (status == 1) R.string.main_password_update_advised else R.string.main_password_update_required)
        TipDialog(this, text).apply {
            hideTipIcon(true)
            hideCancelBtn(!cancelable)
            setCancelable(cancelable)
            setBtnTexts(getString(R.string.main_password_update_confirm), getString(R.string.main_password_update_later))
            setDialogBtnClickListener(ChangePasswordDialogListener(this, this@MainActivity))
        }
    }

    /**
     * The tab that a link or push asks for: 0 home, 2 markets, 3 trade, 4 lite (buy/sell), 5 and 6
     * wallet. A tab asked for leaves lite mode, so that it shows. A price push ("toMarketDetail")
     * opens its pair's page, once (one with no symbol leaves the main screen as it is).
     */
    private fun selectTab(intent: Intent?) {
        if (intent?.getBooleanExtra("toMarketDetail", false) == true) {
            intent.removeExtra("toMarketDetail")
            intent.getStringExtra("symbol")?.takeIf { it.isNotEmpty() }?.let {
                RouteNavigator.build("/home/quotation/detailsplatform").withString("symbol", it).navigation(this)
            }
        }
        val page = when (intent?.getIntExtra(KEY_PUSH_HOME_TAB, -1)) {
            0 -> 0
            2 -> 1
            4 -> 2
            3 -> 3
            5, 6 -> 4
            else -> return
        }
        if (binding.liteContainer.visibility == View.VISIBLE) showMode(false)
        binding.bottomNavBar.clickTab(page)
    }

    private fun showMode(isLite: Boolean) {
        if (isLite) {
            binding.mainLayout.visibility = View.GONE
            binding.liteContainer.visibility = View.VISIBLE
            if (supportFragmentManager.findFragmentById(binding.liteContainer.id) == null) {
                findLiteApi(this)?.getLiteMainFragment()?.let {
                    supportFragmentManager.beginTransaction().replace(binding.liteContainer.id, it, LITE_TAG).commitAllowingStateLoss()
                }
            }
        } else {
            binding.liteContainer.visibility = View.GONE
            binding.mainLayout.visibility = View.VISIBLE
        }
    }

    /** The pages of the bottom bar, in its order. */
    private class TabAdapter(private val activity: FragmentActivity, private val symbol: String) : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = TAB_COUNT

        override fun createFragment(position: Int): Fragment {
            val fragment = when (position) {
                0 -> HomeFragmentV2.newInstance()
                1 -> getMarketNavigator(activity)?.getMarketFragment()
                2 -> findLiteApi(activity)?.getLiteMainFragment()
                3 -> tradeTab(symbol)
                else -> loadWalletApi(activity)?.getWalletFragment()
            }
            // A feature whose service is not found leaves its tab empty.
            return fragment ?: Fragment()
        }
    }

    companion object {
        private const val TRADE_TAB = "com.binance.home.fragment.HomeTradeParentFragment"

        /**
         * The trade tab: home's HomeTradeParentFragment.newInstance(symbol, side, showTablayout), which
         * hosts trade's spot page. It is looked up by name, so that the main screen and its other tabs
         * come up while the spot page (and with it this fragment) is not in the app; then the tab is empty.
         */
        private fun tradeTab(symbol: String): Fragment? = try {
            val companion = Class.forName(TRADE_TAB).getField("Companion").get(null)
            companion.javaClass.getMethod("newInstance", String::class.java, Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType).invoke(companion, symbol, OrderSide2.BUY.value, true) as Fragment
        } catch (e: ReflectiveOperationException) {
            null
        }

        /** The lite module's service, through the app's component; null when it is not found. */
        private fun findLiteApi(context: Context): LiteApiService? = try {
            ServiceLocator.getService(context, LiteApiProvider::class.java)?.liteApi()
        } catch (e: Exception) {
            null
        }

        private const val TAB_COUNT = 5
        const val KEY_PUSH_HOME_TAB = "key_push_home_tab"
        private const val LITE_TAG = "lite"
        private const val SITE_TAG = "site"
        private const val RISK_TAG = "risk"
        private const val KEY_LAST_MODE_IS_LITE = "store_cloud_last_home_mode_is_lite"
        private const val KEY_CHANGE_LITE_PRO = "event_cloud_change_lite_pro"
        private const val RESTART_HOME = "com.x.action.user.restart_home"
        private const val OPEN_SIDEBAR = "action.openSidebar"
    }
}
