package com.cloud.lorladex

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import com.binance.login.AppLogIn
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.security.SecurityUtils
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.lorladex.api.model.PlanInfo
import com.cloud.lorladex.lorlaDex.LorlaDexActivity
import com.cloud.lorladex.lorlaDex.activity.HistoryFilterActivity
import com.cloud.lorladex.lorlaDex.activity.PlanDetailActivity
import com.cloud.lorladex.lorlaDex.fragment.LorlaDexHistoryFragment
import com.cloud.lorladex.lorlaDex.fragment.LorlaDexPlanFragment
import com.cloud.lorladex.model.data.SubscriptionTime
import com.cloud.lorladex.model.view.Coin
import com.cloud.lorladex.repository.CreatePlanRepository
import com.cloud.lorladex.service.CreatePlanService
import kotlinx.coroutines.runBlocking
import lorladex.ApiProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.server.AuthEndpoints
import standin.server.LorladexEndpoints
import standin.server.MarketEndpoints
import standin.server.StandInServer
import java.math.BigDecimal
import java.time.Duration

/**
 * Auto-invest plans that have run (the stand-in runs a plan whose time has come), seen from the app's link
 * (scope lorlaDex): a plan's detail from its row in my plans, with its ROI; removing it from the detail; the
 * history's runs, each a row on a phone, narrowed to one coin on its filter page (its tab, link, rows, coin and Search
 * tapped by a finger); two plans of an account signed in through the log-in screen, each
 * a row of my plans on a phone.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class AutoInvestPlanTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @Before
    fun start() {
        server.reset()
        UserManager.getInstance().login(mapOf("uid" to "u-auto-invest-plan"))
        UserManager.getInstance().setToken("token-auto-invest-plan")
        UserManager.getInstance().setSessionToken("session-auto-invest-plan")
    }

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    /** A daily plan of [amount] USDT into [coin]. */
    private fun plan(coin: String, amount: String) = runBlocking {
        CreatePlanRepository(CreatePlanService()).createLorlaDexPlan(
            SubscriptionTime.Daily("9"), Coin("", coin, coin, true), Coin("", "USDT", "USDT", true), amount, 0
        )
        server.get(LorladexEndpoints::class.java).plans.last()
    }

    /** A daily plan of [amount] USDT into [coin] whose first run is due. */
    private fun duePlan(coin: String, amount: String) = plan(coin, amount).apply { next = System.currentTimeMillis() - 1 }

    private fun openTab(tab: Int): LorlaDexActivity {
        driver.open("cloudtr://open?scope=lorlaDex")
        driver.until { driver.top() is LorlaDexActivity }
        return (driver.top() as LorlaDexActivity).also { driver.settle(); driver.tap(it.findViewById(tab)) }
    }

    private fun assetOfRow(list: RecyclerView, i: Int) = list.getChildAt(i).findViewById<android.widget.TextView>(R.id.R0)!!.text.toString()

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aPlansDetailShowsWhatItBoughtAndItsRoiAndRemovesIt() {
        val plan = duePlan("BTC", "50")
        // the run (on the next look at the plans) buys at BTC's last price, 63240.50; then BTC trades at 70000
        runBlocking { ApiProvider.getHistoryApi(RuntimeEnvironment.getApplication())!!.getMyPlans(1) }
        server.get(MarketEndpoints::class.java).trade("BTCUSDT", BigDecimal("70000"), BigDecimal("0.1"))

        val page = openTab(R.id.llMyPlan)
        driver.until { page.supportFragmentManager.fragments.any { it is LorlaDexPlanFragment && it.view != null } }
        val list = page.supportFragmentManager.fragments.filterIsInstance<LorlaDexPlanFragment>().single().binding.rvContent
        driver.until { list.childCount == 1 }
        // on a phone's screen the plan's row shows below the totals, with nothing over it
        val row = list.getChildAt(0)
        val at = IntArray(2).also(row::getLocationInWindow)
        assertTrue(row.isShown && row.height > 0 && at[1] + row.height <= row.rootView.height)
        assertTrue(AppDriver.texts(page).none { it.contains("SmartRefreshLayout") })
        list.getChildAt(0).findViewById<View>(R.id.btnViewDetail)!!.performClick()
        driver.until { driver.top() is PlanDetailActivity }
        val detail = driver.top() as PlanDetailActivity
        with(detail.binding) {
            assertEquals("≈ 50 USD", tvValue.text.toString())
            assertEquals("0.00078984 BTC", tvValue2.text.toString())
            assertEquals("63303.96 USDT", tvValue5.text.toString())
            assertEquals("+5.28 USD", tvValue6.text.toString())
            assertEquals("+10.56%", tvValue7.text.toString())
        }

        driver.settle(Duration.ofSeconds(1))
        // on the phone the coin, the figures and the remove button each have a size and lie in the window, the button
        // below the figures
        with(detail.binding) {
            for (view in listOf<View>(tvAsset, tvStatus, tvValue, tvValue2, tvValue5, tvValue6, tvValue7, btnRemove)) {
                assertTrue("$view", AppDriver.onScreen(view))
            }
            assertTrue(IntArray(2).also(btnRemove::getLocationInWindow)[1] >= IntArray(2).also(tvValue7::getLocationInWindow)[1] + tvValue7.height)
            // the title bar: its back arrow and the page's title, above the coin
            val back = titleBar.findViewById<android.widget.ImageView>(R.id.iv_left)
            assertTrue(back.drawable != null && AppDriver.apart(back, titleBar.getCustomTitleView(), tvAsset))
            assertEquals(detail.getString(R.string.lorladex_plan_row_detail), titleBar.getCustomTitle())
        }
        AppDriver.check(detail)
        detail.binding.btnRemove.performClick()
        (ShadowDialog.getLatestDialog() as TipDialog).getConfirmBtn()!!.performClick()
        driver.until { plan.status == "REMOVED" && detail.isFinishing }
        driver.until { list.adapter?.itemCount == 0 }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun twoPlansMadeShowOnAPhoneAsTwoRowsUnderTheTotals() {
        UserManager.getInstance().clear()
        val account = server.get(AuthEndpoints::class.java).addAccount("deniz@example.com", SecurityUtils.sha256("Secret123"), "90", "5551234567")
        AppLogIn.signIn(driver, account)
        plan("BTC", "20")
        plan("ETH", "30")

        val page = openTab(R.id.llMyPlan)
        driver.until { page.supportFragmentManager.fragments.any { it is LorlaDexPlanFragment && it.view != null } }
        val list = page.supportFragmentManager.fragments.filterIsInstance<LorlaDexPlanFragment>().single().binding.rvContent
        driver.until { list.adapter?.itemCount == 2 && list.childCount == 2 }
        // each row, scrolled to, and its coin, amount, status and details link have a size and lie in the phone's window
        val assets = (0 until 2).map { i ->
            list.scrollToPosition(i)
            driver.settle()
            val row = list.findViewHolderForAdapterPosition(i)!!.itemView
            for (view in listOf<View>(row, row.findViewById(R.id.R0), row.findViewById(R.id.N1), row.findViewById(R.id.c2), row.findViewById(R.id.s))) {
                assertTrue("$view", AppDriver.onScreen(view))
            }
            assertEquals(page.getString(R.string.Y), row.findViewById<android.widget.TextView>(R.id.c2).text.toString())
            row.findViewById<android.widget.TextView>(R.id.R0).text.toString()
        }
        assertEquals(setOf("BTC", "ETH"), assets.toSet())
        AppDriver.check(page)
    }

    @Test
    fun aLossKeepsItsMinusAndNoRoiShowsDashes() {
        assertEquals("-5.00%", PlanInfo(roi = "-0.05").roiToPercent())
        assertEquals("--%", PlanInfo(roi = null).roiToPercent())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theHistoryFilterNarrowsTheRunsToOneCoin() {
        duePlan("BTC", "20")
        duePlan("ETH", "30")
        val page = openTab(R.id.llHistory)
        driver.until { page.supportFragmentManager.fragments.any { it is LorlaDexHistoryFragment && it.view != null } }
        val history = page.supportFragmentManager.fragments.filterIsInstance<LorlaDexHistoryFragment>().single()
        val list = history.binding.rvContent
        // both runs of today stand in the default range (ninety days up to the end of today), newest first; on a phone
        // each is a row of its own, scrolled to, whose coin, time, amount and status have a size and lie in the window
        driver.until { list.adapter?.itemCount == 2 && list.childCount == 2 }
        val assets = (0 until 2).map { i ->
            list.scrollToPosition(i)
            driver.settle()
            val row = list.findViewHolderForAdapterPosition(i)!!.itemView
            for (view in listOf<View>(row, row.findViewById(R.id.R0), row.findViewById(R.id.e2), row.findViewById(R.id.k2), row.findViewById(R.id.p2))) {
                assertTrue("$view", AppDriver.onScreen(view))
            }
            row.findViewById<android.widget.TextView>(R.id.R0).text.toString()
        }
        assertEquals(listOf("ETH", "BTC"), assets)
        AppDriver.check(page)

        driver.tap(history.binding.lnlyFilter)
        driver.until { driver.top() is HistoryFilterActivity }
        val filter = driver.top() as HistoryFilterActivity
        driver.settle()
        // the filter page's coin, start and end rows, Reset and Search lie apart on the phone, the buttons with their words
        with(filter.binding) {
            assertTrue(AppDriver.apart(rllyCoin, rllyStart, rllyEnd, btnReset, btnSearch))
            assertTrue(listOf(tvCoin, tvStartDate, tvEndDate, btnReset, btnSearch).all { it.text.isNotEmpty() && AppDriver.onScreen(it) })
        }
        AppDriver.check(filter)
        driver.tap(filter.binding.rllyCoin)
        driver.until { filter.supportFragmentManager.findFragmentByTag("TargetCoinSelectDialog")?.view?.findViewById<RecyclerView>(R.id.rvPickList)?.let { it.adapter?.itemCount == 3 && it.childCount == 3 } == true }
        val coins = filter.supportFragmentManager.findFragmentByTag("TargetCoinSelectDialog")!!.requireView().findViewById<RecyclerView>(R.id.rvPickList)
        // each coin a row of its own, on the phone
        assertTrue(AppDriver.apart(*(0 until 3).map { coins.getChildAt(it) }.toTypedArray()))
        AppDriver.check(filter)
        driver.tap(coins.findViewHolderForAdapterPosition(1)!!.itemView)
        // the tapped row may wait for the list's next layout before its click runs
        driver.until { filter.binding.tvCoin.text.toString() == "ETH" }
        driver.settle(Duration.ofSeconds(1))
        driver.tap(filter.binding.btnSearch)

        driver.until { driver.top() is LorlaDexActivity && list.adapter?.itemCount == 1 && list.childCount == 1 }
        assertEquals("ETH", assetOfRow(list, 0))
    }
}
