package com.cloud.staking

import android.graphics.Rect
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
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
import kotlinx.coroutines.runBlocking
import model.FunctionType
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.CommonEndpoints
import standin.server.KycEndpoints
import standin.server.StakingEndpoints
import standin.server.StandInServer
import standin.server.WalletEndpoints
import java.math.BigDecimal

/**
 * Simple Earn opened from the lite home's function (the server's APP_SIMPLE_EARN switch open): the product list's search
 * box narrows the list to the asset typed, its filter "available to me" to the products with quota left; a product's
 * subscribe page lays its form out apart on a phone, and its Confirm opens the second confirmation; the about
 * page's tier-rate tab lists the first flexible product's tiers and its FAQ the questions; the history's real-time
 * reward tab lists what a flexible position earned each day.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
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
    }

    @Test
    fun theFilterAvailableToMeLeavesOutAProductWhoseQuotaIsUsedUp() {
        server.get(WalletEndpoints::class.java).credit(session, "BTC", BigDecimal("10"))
        runBlocking { StakingRepository().purchase(PurchaseRequest("BTC001", "LENDING_FLEXIBLE", "10")) }
        val home = home()
        home.binding.ivFilter.performClick()
        driver.settle()
        val filter = home.supportFragmentManager.findFragmentByTag("StakingFilterDialogFragment") as DialogFragment
        filter.requireView().findViewById<RecyclerView>(R.id.rv_filter).getChildAt(0).performClick()
        filter.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        driver.until { home.viewModel.productListState.products.value!!.map { it.asset } == listOf("USDT", "ETH", "BNB") }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theSubscribePagesFormLiesApartOnAPhoneAndItsConfirmOpensTheSecondConfirmation() {
        KycEndpoints.Step.values().forEach { server.get(KycEndpoints::class.java).pass(session, it) }
        val home = home()
        driver.until { home.binding.rvList.childCount > 0 }
        val row = home.binding.rvList.getChildAt(0)
        assertTrue(row.isShown && row.width > 0 && row.height > 0)
        row.performClick()
        driver.until { driver.top() is StakingSubscribeActivity }
        val page = driver.top() as StakingSubscribeActivity
        val input = page.binding.layoutInput
        driver.until { input.tvAvailableBalanceValue.text.isNotEmpty() && page.binding.layoutDuration.tvAprBase.text.isNotEmpty() }
        // the title, APR, amount field, balance, terms and Confirm each have a size, lie in the window and over no other
        val form = with(page.binding) { listOf(titleBar, layoutDuration.tvAprBase, input.inputAmount, input.tvAvailableBalance,
            input.tvAvailableBalanceValue, layoutConfirm.ivAgreement, layoutConfirm.tvAgreement, layoutConfirm.btnConfirm) }
        val window = page.window.decorView
        val boxes = form.map { view -> IntArray(2).also(view::getLocationInWindow).let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) } }
        for ((view, box) in form.zip(boxes)) {
            assertTrue("$view", view.isShown && box.width() > 0 && box.height() > 0 && box.left >= 0 && box.top >= 0
                && box.right <= window.width && box.bottom <= window.height)
        }
        for (i in form.indices) for (j in i + 1 until form.size) assertFalse("${form[i]} / ${form[j]}", Rect.intersects(boxes[i], boxes[j]))
        // the field's coin and its Max stand inside it
        for (tag in listOf("asset", "max")) {
            val view = input.inputAmount.findViewByTag<TextView>(tag)!!
            val box = IntArray(2).also(view::getLocationInWindow).let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
            assertTrue(tag, view.isShown && view.currentTextColor != 0 && !box.isEmpty && boxes[2].contains(box))
        }

        input.inputAmount.setText("250")
        page.binding.layoutConfirm.ivAgreement.performClick()
        driver.settle()
        page.binding.layoutConfirm.btnConfirm.performClick()
        driver.until { page.supportFragmentManager.findFragmentByTag("SecondConfirmDialogFragment")?.view != null }
    }

    @Test
    fun theAboutPagesTierRateTabListsTheFirstFlexibleProductsTiersAndItsFaqTheQuestions() {
        val home = home()
        NuiViewTitleBarBinding.bind(home.binding.titleBar.getChildAt(0)).nuiIvRightIcon3.performClick()
        driver.until { driver.top() is StakingAboutActivity }
        val about = driver.top() as StakingAboutActivity
        about.binding.tabLayout.getTabAt(2)!!.select()
        driver.until { AppDriver.texts(about).containsAll(listOf("USDT", "10-100,000 USDT", "5%")) }
        about.binding.tabLayout.getTabAt(0)!!.select()
        driver.settle()
        about.supportFragmentManager.fragments.filterIsInstance<AboutSimpleEarnFragment>().single().binding.faqButton.performClick()
        driver.until { driver.top() is StakingFAQActivity }
        val faq = driver.top() as StakingFAQActivity
        // its nine questions, each row across the page
        driver.until { faq.binding.faqs.childCount == 9 && (0 until 9).all { faq.binding.faqs.getChildAt(it).width == faq.window.decorView.width } }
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
    }
}
