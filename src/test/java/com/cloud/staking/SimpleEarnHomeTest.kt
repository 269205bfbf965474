package com.cloud.staking

import android.graphics.PixelFormat
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ScrollView
import android.widget.TextView
import com.binance.login.AppLogIn
import com.cloud.lib.common.utils.security.SecurityUtils
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import com.cloud.crypto.LiteHomeFunctions
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.GrayCenter
import com.cloud.lib.uikit.databinding.NuiViewTitleBarBinding
import com.cloud.staking.about.AboutSimpleEarnFragment
import com.cloud.staking.about.StakingAboutActivity
import com.cloud.staking.about.StakingFAQActivity
import com.cloud.staking.history.StakingFlexibleHistoryFragment
import com.cloud.staking.history.StakingHistoryActivity
import com.cloud.staking.main.model.request.PurchaseRequest
import com.cloud.staking.main.repository.StakingRepository
import com.cloud.staking.main.view.StakingHomeActivity
import com.cloud.staking.main.view.StakingSubscribeActivity
import com.cloud.staking.main.view.StakingSubscribeResultActivity
import com.cloud.staking.databinding.StakingDialogSecondConfirmationBinding
import kotlinx.coroutines.runBlocking
import model.FunctionType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.AuthEndpoints
import standin.server.CommonEndpoints
import standin.server.KycEndpoints
import standin.server.StakingEndpoints
import standin.server.StandInServer
import standin.server.WalletEndpoints
import java.math.BigDecimal
import java.time.Duration

/**
 * Simple Earn opened by a finger from the launcher's lite home function (the server's APP_SIMPLE_EARN switch open): the product list's search
 * box narrows the list to the asset typed, its filter "available to me" to the products with quota left; for a user signed
 * in through the log-in screen the list's rows, its Locked tab, a locked product's APR and its dialog and its subscribe
 * form lie apart on a phone, tapped by a finger, and 5 BNB are subscribed through the second confirmation; the about
 * page's tier-rate tab lists the first flexible product's tiers and its FAQ the questions; the history's real-time
 * reward tab lists what a flexible position earned each day.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class], qualifiers = "w411dp-h891dp")
class SimpleEarnHomeTest {

    private val server = StandInServer.shared()
    private val switches = server.get(CommonEndpoints::class.java).openSwitches
    private val driver = AppDriver()
    private lateinit var session: String

    @Before
    fun start() {
        server.reset()
        session = StandInApp.signedIn("ece@example.com").session
        switches.add("APP_SIMPLE_EARN")
        GrayCenter.updateGrayResults()
        driver.until { GrayCenter.getGrayResult("APP_SIMPLE_EARN") }
    }

    @After
    fun end() {
        driver.finishAll()
        LiteHomeFunctions.reset()
        switches.clear()
        GrayCenter.updateGrayResults()
        driver.until { !GrayCenter.getGrayResult("APP_SIMPLE_EARN") }
        UserManager.getInstance().clear()
    }

    private fun home(): StakingHomeActivity {
        LiteHomeFunctions.tap(driver, FunctionType.STAKING)
        driver.until { driver.top() is StakingHomeActivity }
        return (driver.top() as StakingHomeActivity).also { home ->
            driver.until { home.viewModel.productListState.products.value?.size == 4 }
        }
    }

    /**
     * The device's keyboard comes up over the lower [height] pixels of the window (0: it goes). The app measures it as
     * the gap between the window's bottom and its visible frame; Robolectric's visible frame is the whole display, so
     * the window reaches that far past it.
     */
    private fun keyboard(home: StakingHomeActivity, height: Int) {
        val window = home.window.decorView
        window.bottom = window.top + window.measuredHeight + height
        window.viewTreeObserver.dispatchOnGlobalLayout()
    }

    @Test
    fun theSearchBoxNarrowsTheProductsToTheAssetTyped() {
        val home = home()
        val box = home.binding.searchbar.getEditText()
        driver.until { home.window.decorView.height > 0 }
        keyboard(home, 800)
        box.setText("BTC")
        // the search key hides the keyboard, and the list is searched once it has gone
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        keyboard(home, 0)
        driver.until { home.viewModel.productListState.products.value!!.map { it.asset } == listOf("BTC") && home.binding.rvList.childCount == 1 }
        AppDriver.check(driver.settle())
    }

    @Test
    fun theFilterAvailableToMeLeavesOutAProductWhoseQuotaIsUsedUp() {
        server.get(WalletEndpoints::class.java).credit(session, "BTC", BigDecimal("10"))
        runBlocking { StakingRepository().purchase(PurchaseRequest("BTC001", "LENDING_FLEXIBLE", "10")) }
        val home = home()
        driver.settle()
        driver.tap(home.binding.ivFilter)
        driver.settle()
        val filter = home.supportFragmentManager.findFragmentByTag("StakingFilterDialogFragment") as DialogFragment
        // each option is a row of its own, and Reset and Confirm lie below them on the phone
        val options = filter.requireView().findViewById<RecyclerView>(R.id.rv_filter)
        driver.until { options.childCount > 0 }
        val rows = (0 until options.childCount).map { options.getChildAt(it) }
        val reset = filter.requireView().findViewById<View>(R.id.btn_reset)
        val confirm = filter.requireView().findViewById<View>(R.id.btn_confirm)
        assertTrue(AppDriver.apart(*rows.toTypedArray(), reset, confirm))
        assertTrue(rows.all { it.findViewById<TextView>(R.id.V1).text.isNotEmpty() })
        AppDriver.check(home)
        driver.tap(rows[0])
        driver.until { rows[0].findViewById<View>(R.id.r0).isShown }
        driver.tap(confirm)
        driver.until { home.viewModel.productListState.products.value!!.map { it.asset } == listOf("USDT", "ETH", "BNB") }
    }

    /** "Flexible only" leaves out the locked products; "With bonus tiers" then keeps those that pay bonus tiers. */
    @Test
    fun theFiltersFlexibleOnlyAndWithBonusTiersNarrowTheList() {
        server.get(StakingEndpoints::class.java).bonusTiers.add("USDT001")
        val home = home()
        fun pick(option: Int) {
            driver.settle()
            driver.tap(home.binding.ivFilter)
            driver.settle()
            val filter = home.supportFragmentManager.findFragmentByTag("StakingFilterDialogFragment") as DialogFragment
            val options = filter.requireView().findViewById<RecyclerView>(R.id.rv_filter)
            driver.until { options.childCount > 0 }
            AppDriver.check(home)
            driver.tap(options.getChildAt(option))
            driver.until { options.getChildAt(option).findViewById<View>(R.id.r0).isShown }
            driver.tap(filter.requireView().findViewById(R.id.btn_confirm))
        }
        pick(2)
        driver.until { home.viewModel.productListState.products.value!!.map { it.asset } == listOf("USDT", "BTC") }
        pick(1)
        driver.until { home.viewModel.productListState.products.value!!.map { it.asset } == listOf("USDT") && home.binding.rvList.childCount == 1 }
        AppDriver.check(home)
    }

    @Test
    fun aLockedProductIsSubscribedByAFingerFromTheListsLockedTab() {
        // signed in through the log-in screen
        UserManager.getInstance().clear()
        val account = server.get(AuthEndpoints::class.java).addAccount("ece.lock@example.com", SecurityUtils.sha256("Secret123"), "90", "5551234568")
        AppLogIn.signIn(driver, account)
        session = UserManager.getInstance().getSessionToken()
        KycEndpoints.Step.values().forEach { server.get(KycEndpoints::class.java).pass(session, it) }
        server.get(WalletEndpoints::class.java).credit(session, "BNB", BigDecimal("10"))
        val home = home()
        // each product a row: its asset and APR (the stand-in's rates) apart, under the title bar, the search bar, the tabs,
        // the positions link, the column labels and the filter
        driver.until { home.binding.rvList.childCount == 4 }
        driver.settle()
        val rows = (0 until 4).map { home.binding.rvList.getChildAt(it) }
        val rates = rows.map { row ->
            val asset = row.findViewById<TextView>(R.id.tv_asset)
            val apr = row.findViewById<TextView>(R.id.tv_apr)
            assertTrue(AppDriver.apart(asset, apr))
            asset.text.toString() to apr.text.toString()
        }
        assertEquals(listOf("USDT" to "5%", "BTC" to "1%", "ETH" to "8%", "BNB" to "12%"), rates)
        with(home.binding) {
            assertTrue(AppDriver.apart(titleBar, searchbar, tvTypeAll, tvTypeFlexible, tvTypeLocked, llPlans, tvLabelProduct,
                llLabelEstSort, ivFilter, *rows.toTypedArray()))
        }
        // the Locked tab lists the locked products; BNB's page gives its APR, which its dialog explains
        driver.tap(home.binding.tvTypeLocked)
        driver.until { home.viewModel.productListState.products.value!!.map { it.asset } == listOf("ETH", "BNB") && home.binding.rvList.childCount == 2 }
        driver.settle()
        driver.tap(home.binding.rvList.getChildAt(1))
        driver.until { driver.top() is StakingSubscribeActivity }
        val page = driver.top() as StakingSubscribeActivity
        val input = page.binding.layoutInput
        driver.until { input.tvAvailableBalanceValue.text.isNotEmpty() && page.binding.layoutDuration.tvAprBase.text.isNotEmpty() }
        driver.settle()
        assertEquals("12%", page.binding.layoutDuration.tvAprBase.text.toString())
        driver.tap(page.binding.layoutDuration.tvLabelApr)
        driver.until { (page.supportFragmentManager.findFragmentByTag("StakingLockedAprDialogFragment") as? DialogFragment)?.dialog?.isShowing == true }
        driver.settle()
        val apr = (page.supportFragmentManager.findFragmentByTag("StakingLockedAprDialogFragment") as DialogFragment).requireView()
        val aprTexts = listOf(R.id.tv_title, R.id.tv_apr_detail_common, R.id.tv_apr_detail_locked, R.id.btn_ok).map { apr.findViewById<TextView>(it) }
        assertTrue(AppDriver.apart(*aprTexts.toTypedArray()) && aprTexts.all { it.text.isNotEmpty() })
        AppDriver.check(page)
        driver.tap(aprTexts.last())
        driver.until { (page.supportFragmentManager.findFragmentByTag("StakingLockedAprDialogFragment") as DialogFragment).dialog?.isShowing != true }
        // the title, APR, amount field, balance, terms and Confirm each have a size, lie in the window and over no other
        val form = with(page.binding) { listOf(titleBar, layoutDuration.tvAprBase, input.inputAmount, input.tvAvailableBalance,
            input.tvAvailableBalanceValue, layoutConfirm.ivAgreement, layoutConfirm.tvAgreement, layoutConfirm.btnConfirm) }
        assertTrue(AppDriver.apart(*form.toTypedArray()))
        AppDriver.check(page)
        val field = IntArray(2).also(input.inputAmount::getLocationInWindow).let { Rect(it[0], it[1], it[0] + input.inputAmount.width, it[1] + input.inputAmount.height) }
        // the field's coin and its Max stand inside it
        for (tag in listOf("asset", "max")) {
            val view = input.inputAmount.findViewByTag<TextView>(tag)!!
            val box = IntArray(2).also(view::getLocationInWindow).let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
            assertTrue(tag, view.isShown && view.currentTextColor != 0 && !box.isEmpty && field.contains(box))
        }

        input.inputAmount.setText("5")
        driver.tap(page.binding.layoutConfirm.ivAgreement)
        driver.settle()
        driver.tap(page.binding.layoutConfirm.btnConfirm)
        // the second confirmation's three points, each ticked by a tap on its text, and its Confirm: 5 BNB are locked
        driver.until { page.supportFragmentManager.findFragmentByTag("SecondConfirmDialogFragment")?.view != null }
        driver.settle()
        val confirm = StakingDialogSecondConfirmationBinding.bind(page.supportFragmentManager.findFragmentByTag("SecondConfirmDialogFragment")!!.requireView())
        AppDriver.check(page)
        assertEquals(PixelFormat.OPAQUE, confirm.root.background?.opacity) // a page of its own: the subscribe page does not show through
        for (text in listOf(confirm.tvAgreement1, confirm.tvAgreement2, confirm.tvAgreement3)) {
            driver.settle(Duration.ofSeconds(1))
            driver.tap(text)
        }
        driver.settle(Duration.ofSeconds(1))
        driver.tap(confirm.btnConfirm)
        driver.until { driver.top() is StakingSubscribeResultActivity }
        val position = server.get(StakingEndpoints::class.java).positions.single()
        assertEquals("BNB60", position.productId)
        assertEquals(0, BigDecimal("5").compareTo(position.amount))
    }

    @Test
    fun theAboutPagesTierRateTabListsTheFirstFlexibleProductsTiersAndItsFaqTheQuestions() {
        val home = home()
        driver.settle()
        driver.tap(NuiViewTitleBarBinding.bind(home.binding.titleBar.getChildAt(0)).nuiIvRightIcon3)
        driver.until { driver.top() is StakingAboutActivity }
        val about = driver.top() as StakingAboutActivity
        // the tab row stands under the title bar
        driver.settle()
        val bar = IntArray(2).also { about.binding.titleBar.getLocationInWindow(it) }[1] + about.binding.titleBar.height
        assertTrue(IntArray(2).also { about.binding.tabLayout.getLocationInWindow(it) }[1] >= bar && AppDriver.onScreen(about.binding.tabLayout))
        about.binding.tabLayout.getTabAt(2)!!.select()
        driver.until { AppDriver.texts(about).containsAll(listOf("USDT", "10-100,000 USDT", "5%")) }
        AppDriver.check(driver.settle())
        about.binding.tabLayout.getTabAt(0)!!.select()
        driver.settle()
        // the FAQ button lies at the foot of the about tab: scrolled to, then tapped
        val faqButton = about.supportFragmentManager.fragments.filterIsInstance<AboutSimpleEarnFragment>().single().binding.faqButton
        if (!AppDriver.onScreen(faqButton)) {
            (faqButton.parent.parent as ScrollView).fullScroll(View.FOCUS_DOWN)
            driver.settle()
        }
        driver.tap(faqButton)
        driver.until { driver.top() is StakingFAQActivity }
        val faq = driver.top() as StakingFAQActivity
        // its nine questions, each row across the page
        driver.until { faq.binding.faqs.childCount == 9 && (0 until 9).all { faq.binding.faqs.getChildAt(it).width == faq.window.decorView.width } }
        AppDriver.check(faq)
    }

    @Test
    fun theHistorysRealTimeRewardTabListsWhatAFlexiblePositionEarnedEachDay() {
        // 730 USDT at 5% earn 0.1 USDT a day; the position was opened two days ago
        runBlocking { StakingRepository().purchase(PurchaseRequest("USDT001", "LENDING_FLEXIBLE", "730")) }
        server.get(StakingEndpoints::class.java).positions.single().since -= 2 * 24 * 60 * 60 * 1000L
        val home = home()
        NuiViewTitleBarBinding.bind(home.binding.titleBar.getChildAt(0)).nuiIvRightIcon2.performClick()
        driver.until { driver.top() is StakingHistoryActivity }
        val history = driver.top() as StakingHistoryActivity
        val flexible = history.supportFragmentManager.findFragmentByTag("flexibleHistoryFragment") as StakingFlexibleHistoryFragment
        driver.until { flexible.view != null }
        flexible.binding.tabLayout.getTabAt(2)!!.select()
        driver.until { AppDriver.texts(history).count { it == "0.10000000" } == 2 }
        AppDriver.check(history)
    }
}
