package com.cloud.lite

import android.Manifest
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import binance.app.main.module.MainActivity
import binance.app.main.module.R as MR
import com.binance.cloud.login.ui.LoginActivity
import com.binance.login.AppLogIn
import com.cloud.account.inbox.view.TRInboxActivity
import com.cloud.crypto.declaration.view.TransactionDeclarationListActivity
import com.cloud.lib.common.utils.security.SecurityUtils
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lite.main.adapter.TradePairAdapter
import com.cloud.lite.main.view.LiteMainFragment
import com.binance.home.newhome.ui.HomeSearchActivity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.x.library.web.WebActivity
import com.x.library.zxing.activity.ScanFragmentActivity
import org.robolectric.Shadows.shadowOf
import standin.server.HomeEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.AuthEndpoints
import standin.server.CryptoEndpoints
import standin.server.KycEndpoints
import standin.server.StandInServer
import standin.server.WalletEndpoints

/** The Lite home of a user who chose lite mode: banners, hot pairs without stable coins, balance, first KYC step. */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class LiteHomeTest {

    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        LocalStore.getInstance().put("store_cloud_last_home_mode_is_lite", false)
        UserManager.getInstance().clear()
    }

    @Test
    fun theLiteHomeShowsTheStandInsData() {
        val server = StandInServer.shared()
        server.reset()
        val user = StandInApp.signedIn("lite.home@example.com")
        val wallet = server.get(WalletEndpoints::class.java)
        listOf("TRY", "BTC", "ETH").forEach { wallet.debit(user.session, it, wallet.free(user.session, it)) } // 1000 USDT left
        server.get(KycEndpoints::class.java).setFlowVersion(user.session, 2)
        LocalStore.getInstance().put("store_cloud_last_home_mode_is_lite", true)

        val main = driver.launch() as MainActivity
        driver.until { main.supportFragmentManager.findFragmentByTag("lite")?.isResumed == true }
        val lite = main.supportFragmentManager.findFragmentByTag("lite") as LiteMainFragment
        val tops = lite.binding.rvTops.adapter as TradePairAdapter
        driver.until { tops.data.size == 3 && lite.binding.includeWallet.tvFiatAmount.text.contains("USDT") }

        assertEquals(listOf("ETH", "BTC", "BNB"), tops.data.map { it.baseAsset })
        assertEquals(View.VISIBLE, lite.binding.layoutBanner.visibility)
        assertEquals("≈ 1,000.00 USDT", lite.binding.includeWallet.tvFiatAmount.text.toString())
        driver.until { lite.binding.includeKycSteps.root.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, lite.binding.includeKycSteps.includeKycStep1.root.visibility)
        driver.settle()
        AppDriver.check(main)
    }

    /**
     * On a phone-sized screen the refresh layout holds the page: the top bar's search bar and icons, the switch button,
     * the six functions and the first hot pair lie inside the window (a signed-in user sees no log-in button); the
     * search bar opens the search page, the scan icon the scanner.
     */
    @Config(qualifiers = "w411dp-h891dp")
    @Test
    fun theFunctionGridAndHotPairsShowOnAPhone() {
        StandInServer.shared().reset()
        StandInApp.signedIn("lite.phone@example.com")
        LocalStore.getInstance().put("store_cloud_last_home_mode_is_lite", true)

        val main = driver.launch() as MainActivity
        driver.until { (main.supportFragmentManager.findFragmentByTag("lite") as? LiteMainFragment)?.binding?.rvTops?.childCount == 3 }
        val lite = main.supportFragmentManager.findFragmentByTag("lite") as LiteMainFragment
        val window = Rect(0, 0, main.window.decorView.width, main.window.decorView.height)
        val shown = with(lite.binding.includeWallet) { listOf(function1, function2, function3, function4, function5, function6) } +
            with(lite.binding) { listOf(searchBar, ivScan, ivSupport, rllyInbox, btnSwitchPro, rvTops.getChildAt(0)) }
        shown.forEach { view ->
            val r = Rect()
            assertTrue(view.getGlobalVisibleRect(r) && r.width() > 0 && r.height() > 0 && window.contains(r))
        }
        assertFalse(AppDriver.texts(main).any { it.contains("SmartRefreshLayout") })
        assertEquals("Switch to Pro", lite.binding.btnSwitchPro.text.toString())
        assertFalse(lite.binding.includeWallet.btnLoginSign.isShown)
        // the search bar says what it does
        assertTrue((lite.binding.searchBar.getChildAt(0) as android.widget.TextView).text == main.getString(R.string.market_search_hint))
        AppDriver.check(main)

        driver.tap(lite.binding.searchBar)
        driver.until { driver.top() is HomeSearchActivity }
        driver.top().finish()
        driver.until { driver.top() === main }
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        driver.tap(lite.binding.ivScan)
        driver.until { driver.top() is ScanFragmentActivity }
    }

    /**
     * A guest on a phone, from the launcher: the Lite home shows neither the deposit-declaration card nor a KYC step
     * (their code shows none), so the first hot pair lies whole in the window. Logged in through the log-in screen
     * that the guest's log-in button opens (gone once signed in), with a deposit held for its declaration, the card
     * shows once the home is back from the inbox, and a tap on its button opens the declaration list; so it does on the
     * Pro screen's Buy/Sell tab, reached by the bottom bar (Buy/Sell, Markets, Buy/Sell).
     */
    @Config(qualifiers = "w411dp-h891dp")
    @Test
    fun onlyTheBlocksTheirCodeShowsStandAboveTheHotPairsAndTheDeclarationCardOpensTheList() {
        val server = StandInServer.shared()
        server.reset()
        val auth = server.get(AuthEndpoints::class.java)
        val account = auth.addAccount("lite.declare@example.com", SecurityUtils.sha256("Secret123"), "90", "5551234568")
        val verified = auth.signIn(account)["sessionToken"] as String
        KycEndpoints.Step.values().forEach { server.get(KycEndpoints::class.java).pass(verified, it) }
        LocalStore.getInstance().put("store_cloud_last_home_mode_is_lite", true)

        val main = driver.launch() as MainActivity
        driver.until { (main.supportFragmentManager.findFragmentByTag("lite") as? LiteMainFragment)?.binding?.rvTops?.childCount == 3 }
        val lite = (main.supportFragmentManager.findFragmentByTag("lite") as LiteMainFragment).binding
        assertFalse(lite.includeDepositSubmit.root.isShown || lite.includeKycSteps.root.isShown)
        assertTrue(AppDriver.onScreen(lite.rvTops.getChildAt(0)))

        val logIn = lite.includeWallet.btnLoginSign
        assertEquals("Log in", logIn.text.toString())
        assertTrue(AppDriver.apart(logIn, lite.includeWallet.function1))
        driver.tap(logIn)
        AppLogIn.signIn(driver, account, login = driver.settle() as LoginActivity)
        driver.until { driver.top() === main }
        assertFalse(logIn.isShown)
        server.get(CryptoEndpoints::class.java).holdDeposit(UserManager.getInstance().getSessionToken(), "USDT", "TRX", "250", "TXy7Qm2k9Vb3Lr8Pz4Wn6Hs1Dc5Fg0Jt")
        assertTrue(AppDriver.onScreen(lite.rllyInbox))
        lite.rllyInbox.performClick()
        driver.until { driver.top() is TRInboxActivity }
        driver.top().finish()
        driver.until { lite.includeDepositSubmit.root.isShown && lite.includeDepositSubmit.tvRequestCount.text.toString() == "1" }
        assertFalse(lite.includeKycSteps.root.isShown)

        // the card takes a tap on its button
        val button = lite.includeDepositSubmit.btnDepositSubmit
        driver.until { AppDriver.onScreen(button) } // once the shown card's frame is laid out
        // its count stands on a small badge, and nothing spins on it
        with(lite.includeDepositSubmit) { assertTrue(tvRequestCount.width < root.width / 4 && !progressbar.isShown && tvRequestCount.background != null) }
        AppDriver.check(main)
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        val x = at[0] + button.width / 2f
        val y = at[1] + button.height / 2f
        val down = SystemClock.uptimeMillis()
        main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        driver.until { driver.top() is TransactionDeclarationListActivity }

        // the Pro screen's Buy/Sell tab is a Lite home of the bottom bar's pager, which makes its page while laying out:
        // reached from Markets its card is laid out too (it was 0 px), with the count on its red badge
        driver.top().finish()
        driver.until { driver.top() === main }
        driver.tap(lite.btnSwitchPro)
        driver.settle()
        listOf(MR.id.ll_buy_sell, MR.id.ll_market, MR.id.ll_buy_sell).forEach { driver.tap(main.findViewById(it)); driver.settle() }
        val tab = main.supportFragmentManager.fragments.filterIsInstance<LiteMainFragment>().single { it.tag != "lite" }.binding
        driver.until { tab.includeDepositSubmit.tvRequestCount.text.toString() == "1" && AppDriver.onScreen(tab.includeDepositSubmit.btnDepositSubmit) }
        assertTrue(tab.includeDepositSubmit.tvRequestCount.background != null && AppDriver.onScreen(tab.includeDepositSubmit.tvRequestCount))
        AppDriver.check(main)
        driver.tap(tab.includeDepositSubmit.btnDepositSubmit)
        driver.until { driver.top() is TransactionDeclarationListActivity }
    }

    /** On a phone the banner fills the width with its index "1/1" under it, and a finger's tap on it opens its link. */
    @Config(qualifiers = "w411dp-h891dp")
    @Test
    fun aBannersTapOpensItsLink() {
        val server = StandInServer.shared()
        server.reset()
        synchronized(server) { server.get(HomeEndpoints::class.java).banners.run { clear(); add(HomeEndpoints.Banner("Listing", "", 2, "https://example.org/listing")) } }
        StandInApp.signedIn("lite.banner@example.com")
        LocalStore.getInstance().put("store_cloud_last_home_mode_is_lite", true)

        val main = driver.launch() as MainActivity
        driver.until { (main.supportFragmentManager.findFragmentByTag("lite") as? LiteMainFragment)?.binding?.layoutBanner?.visibility == View.VISIBLE }
        val banners = (main.supportFragmentManager.findFragmentByTag("lite") as LiteMainFragment).binding.bannerView
            .findViewById<RecyclerView>(com.cloud.lib.common.R.id.rv_banner)
        val index = (main.supportFragmentManager.findFragmentByTag("lite") as LiteMainFragment).binding.bannerView
            .findViewById<TextView>(com.cloud.lib.common.R.id.tv_index)
        driver.until { banners.childCount > 0 && AppDriver.apart(banners.getChildAt(0), index) }
        assertEquals("1/1", index.text.toString())
        AppDriver.check(main)
        driver.tap(banners.getChildAt(0))
        driver.until { driver.top() is WebActivity }
        assertEquals("https://example.org/listing", driver.top().intent.getStringExtra(WebActivity.URL))
    }
}
