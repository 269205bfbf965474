package com.cloud.lorladex

import android.view.View
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import com.cloud.lib.common.auth.UserManager
import com.cloud.lorladex.createPlan.CreatePlanActivity
import com.cloud.lorladex.createPlan.CreatePlanViewModel.CreateMode
import com.cloud.lorladex.lorlaDex.LorlaDexActivity
import com.cloud.lorladex.lorlaDex.fragment.LorlaDexPlanFragment
import com.cloud.lorladex.lorlaDex.fragment.home.LorlaDexHomeFragment
import com.cloud.lib.common.widget.SwitchView
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.lorladex.model.data.SubscriptionTime
import com.cloud.lorladex.model.view.Coin
import com.cloud.lorladex.repository.CreatePlanRepository
import com.cloud.lorladex.service.CreatePlanService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.server.LorladexEndpoints
import standin.server.StandInServer
import java.time.Duration

/**
 * Auto-invest, opened as the app's links open it (scope lorlaDex): on its home a daily plan of 50 USDT
 * into the first coin is previewed, the plan page takes it through its summary (terms agreed) to the
 * stand-in, and "view my plans" shows the plan in the list of the user's plans; a plan switched off in
 * that list is paused once the confirmation is given, and the list shows it paused.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class AutoInvestTest {

    private val server = StandInServer.shared()
    private val session = "session-auto-invest"
    private val driver = AppDriver()

    /** The page's buttons take one tap in half a second (of the wall clock). */
    private fun pause() = driver.settle(Duration.ofSeconds(1))

    @Before
    fun start() {
        server.reset()
        UserManager.getInstance().login(mapOf("uid" to "u-auto-invest"))
        UserManager.getInstance().setToken("token-auto-invest")
        UserManager.getInstance().setSessionToken(session)
    }

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun aPlanCreatedFromTheHomeIsKeptAndListedInMyPlans() {
        driver.open("cloudtr://open?scope=lorlaDex")
        driver.until { driver.top() is LorlaDexActivity }
        val home = driver.top() as LorlaDexActivity
        val fragment = home.supportFragmentManager.fragments.filterIsInstance<LorlaDexHomeFragment>().single()
        driver.until { fragment.viewModel.getSelectedSourceCoinLiveData().value?.code == "USDT" }
        assertEquals("BTC", fragment.viewModel.getSelectedTargetCoinLiveData().value?.code)

        fragment.binding.aiiLorlaDexBuyCrypto.delegate.editText.setText("50")
        driver.until { fragment.viewModel.investAmount != null }
        fragment.binding.btnLorlaDexPreviewPlan.performClick()
        driver.until { driver.top() is CreatePlanActivity }
        val page = driver.top() as CreatePlanActivity

        driver.until { page.binding.btnNext.isEnabled }
        page.binding.btnNext.performClick()
        driver.until { page.viewModel.currentMode() == CreateMode.SUMMARY }
        page.binding.cbAgree.isChecked = true
        driver.until { page.binding.btnNext.isEnabled }
        pause()
        page.binding.btnNext.performClick()
        driver.until { page.viewModel.currentMode() == CreateMode.SUCCESS }

        val plan = server.get(LorladexEndpoints::class.java).plans.single()
        assertEquals(session, plan.session)
        assertEquals("BTC", plan.targetAsset)
        assertEquals("USDT", plan.investAsset)
        assertEquals("50", plan.amount)
        assertEquals("DAILY", plan.cycle)

        pause()
        page.binding.btnNext.performClick()
        driver.until {
            val top = driver.top()
            top is LorlaDexActivity && top.supportFragmentManager.fragments.any { it is LorlaDexPlanFragment && it.view != null }
        }
        val myPlans = driver.top() as LorlaDexActivity
        val list = myPlans.supportFragmentManager.fragments.filterIsInstance<LorlaDexPlanFragment>().single().binding.rvContent
        driver.until { list.adapter?.itemCount == 1 && list.childCount == 1 }
        assertEquals(View.VISIBLE, list.visibility)
        val texts = AppDriver.texts(myPlans)
        assertTrue(texts.toString(), texts.contains("BTC"))
        assertTrue(texts.toString(), texts.any { it.startsWith("50 USDT") })
    }

    @Test
    fun pausingAPlanFromMyPlansAsksFirstAndTheStandInKeepsItPaused() {
        runBlocking {
            CreatePlanRepository(CreatePlanService()).createLorlaDexPlan(
                SubscriptionTime.Weekly("2", "9"), Coin("", "ETH", "ETH", true), Coin("", "USDT", "USDT", true), "20", 0
            )
        }
        val plan = server.get(LorladexEndpoints::class.java).plans.single()
        driver.open("cloudtr://open?scope=lorlaDex")
        driver.until { driver.top() is LorlaDexActivity }
        val page = driver.top() as LorlaDexActivity
        page.findViewById<View>(R.id.llMyPlan).performClick()
        driver.until { page.supportFragmentManager.fragments.any { it is LorlaDexPlanFragment && it.view != null } }
        val list = page.supportFragmentManager.fragments.filterIsInstance<LorlaDexPlanFragment>().single().binding.rvContent
        driver.until { list.childCount == 1 }
        assertEquals("WEEKLY", plan.cycle)

        val switch = list.getChildAt(0).findViewById<SwitchView>(R.id.switchview)
        switch.clickCheck(true)
        // The switch's knob slides for a frame or two before it tells the row; each frame runs its computeScroll.
        driver.until { switch.computeScroll(); ShadowDialog.getLatestDialog() is TipDialog }
        val confirm = ShadowDialog.getLatestDialog() as TipDialog
        confirm.getConfirmBtn()!!.performClick()
        driver.until { plan.status == "PAUSED" }
        // the row shows the paused status string (its hidden name, b0)
        driver.until { AppDriver.texts(page).contains("b0") }
    }
}
