package binance.app.main.module.deeplink

import android.app.Activity
import androidx.viewpager2.widget.ViewPager2
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import binance.app.main.module.MainActivity
import binance.app.main.module.R
import com.binance.login.AppLogIn
import com.binance.hybrid.videochat.activity.BardActivity
import com.cloud.account.inbox.view.TRInboxActivity
import com.cloud.auth.register.view.RegisterInputEmailActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.security.SecurityUtils
import com.cloud.lite.main.view.LiteMainFragment
import com.cloud.staking.main.view.StakingSubscribeActivity
import com.cloud.wallet.internal.view.WalletHistoryActivity
import com.cloud.wallet.transfer.view.TransferHistoryActivity
import com.x.library.web.WebActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.AuthEndpoints
import standin.server.StandInServer

/** The link scopes that no other test opens, each through the app's link entry to the page it names. */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class DeepLinkScopesTest {

    private val drivers = mutableListOf<AppDriver>()

    @After
    fun end() {
        drivers.forEach { it.finishAll() }
        UserManager.getInstance().clear()
    }

    private fun open(link: String, lands: (AppDriver) -> Boolean) {
        val driver = AppDriver().also { drivers.add(it) }
        driver.open("cloudtr://open?$link")
        runCatching { driver.until { lands(driver) } }.onFailure { throw AssertionError("$link: got ${driver.top()}", it) }
        driver.settle()
        AppDriver.check(driver.top()) // the page that the link opens
        driver.finishAll()
    }

    private fun tab(d: AppDriver) = (d.top() as? MainActivity)?.findViewById<ViewPager2>(R.id.vp_container)?.currentItem

    private inline fun <reified T : Activity> top(): (AppDriver) -> Boolean = { it.top() is T }

    /** The wallet's history on the page of its type (0 crypto deposits, 1 fiat deposits, 2 crypto withdrawals, 3 fiat withdrawals). */
    private fun history(type: Int): (AppDriver) -> Boolean = { (it.top() as? WalletHistoryActivity)?.intent?.getIntExtra("type", -1) == type }

    /** The web pages: the page's screen opened the link's path (an http page then goes on to the browser). */
    private fun web(path: String): (AppDriver) -> Boolean =
        { d -> d.all().any { it is WebActivity && it.intent.getStringExtra("webUrl")!!.endsWith(path) } }

    @Test
    fun eachScopeOpensItsPage() {
        open("scope=register", top<RegisterInputEmailActivity>())
        StandInApp.signedIn("scopes@example.com")
        val table = listOf(
            "scope=home" to { d -> tab(d) == 0 },
            "scope=liteMain" to { d -> tab(d) == 2 && (d.top() as MainActivity).supportFragmentManager.fragments.any { it is LiteMainFragment && it.isResumed } },
            "scope=wallet" to { d -> tab(d) == 4 },
            "scope=transferHistory" to top<TransferHistoryActivity>(),
            "scope=staking&asset=BNB" to { d -> (d.top() as? StakingSubscribeActivity)?.intent?.getStringExtra("key_staking_product_asset") == "BNB" },
            "scope=cryptoDepositHistory" to history(0),
            "scope=cryptoWithdrawHistory" to history(2),
            "scope=fiatDepositHistory" to history(1),
            "scope=fiatWithdrawHistory" to history(3),
            "scope=activity&activityId=7" to web("activity?activityId=7"),
            "scope=blog" to web("/blog"),
            "scope=holder" to web("hodler-project"),
            "scope=launchpool" to web("launchpool"),
            "scope=reward" to web("/tr/reward-hub"),
            "scope=inbox" to top<TRInboxActivity>(),
            "scope=haodesk" to { d -> d.top() is BardActivity && d.top().intent.getStringExtra("bundle_web_url")!!.endsWith("/chat") },
        )
        for ((link, lands) in table) open(link, lands)
    }

    /** A guest's reward link asks for a log-in; once logged in through that screen, the reward hub opens, as for a user signed in already. */
    @Config(qualifiers = "w411dp-h891dp")
    @Test
    fun aGuestsRewardLinkOpensTheRewardHubOnceTheGuestHasLoggedIn() {
        val server = StandInServer.shared()
        server.reset()
        val account = server.get(AuthEndpoints::class.java).addAccount("reward@example.com", SecurityUtils.sha256("Secret123"), "90", "5551234567")
        val driver = AppDriver().also { drivers.add(it) }
        AppLogIn.signIn(driver, account, link = "cloudtr://open?scope=reward")
        driver.until { web("/tr/reward-hub")(driver) }
    }
}
