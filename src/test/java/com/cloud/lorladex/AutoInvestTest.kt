package com.cloud.lorladex

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import binance.app.main.module.MainActivity
import com.binance.login.AppLogIn
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.common.utils.security.SecurityUtils
import com.cloud.lite.main.view.LiteMainFragment
import com.cloud.lorladex.createPlan.CreatePlanActivity
import com.cloud.lorladex.createPlan.CreatePlanViewModel.CreateMode
import com.cloud.lorladex.databinding.LorladexWheelDialogBinding
import com.cloud.lorladex.lorlaDex.LorlaDexActivity
import com.cloud.lorladex.lorlaDex.fragment.LorlaDexPlanFragment
import com.cloud.lorladex.lorlaDex.fragment.home.LorlaDexHomeFragment
import com.cloud.lorladex.lorlaDex.fragment.home.recurringCycleDialog.RecurringCyclePickDialog
import com.cloud.lib.common.widget.SwitchView
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.lorladex.model.data.SubscriptionTime
import com.cloud.lorladex.model.view.Coin
import com.cloud.lorladex.repository.CreatePlanRepository
import com.cloud.lorladex.service.CreatePlanService
import com.github.mikephil.charting.charts.LineChart
import android.widget.RadioButton
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import model.FunctionType
import org.robolectric.shadows.ShadowDialog
import standin.server.AuthEndpoints
import standin.server.KycEndpoints
import standin.server.LorladexEndpoints
import standin.server.StandInServer
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

/**
 * Auto-invest. From the launcher's lite home (its first function), signed in through the log-in screen, by a finger on a
 * phone: the home's tab bar and plan card, the coin sheet (ETH), the cycle sheet (Weekly), the amount and Preview; on the
 * plan page the weekday's wheel (the day under the first, Tuesday), Next, the terms box and Next; the stand-in keeps the
 * plan with its first run at the summary's time, and "view my plans" lists it with that next purchase. A plan switched
 * off in my plans (opened from the app's link) is paused once the confirmation is given, and the list shows it paused.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class AutoInvestTest {

    private val server = StandInServer.shared()
    private lateinit var session: String
    private val driver = AppDriver()

    /** The page's buttons take one tap in half a second (of the wall clock). */
    private fun pause() = driver.settle(Duration.ofSeconds(1))

    @Before
    fun start() {
        server.reset()
        session = StandInApp.signedIn("auto.invest@example.com").session
    }

    @After
    fun end() {
        driver.finishAll()
        LocalStore.getInstance().put("store_cloud_last_home_mode_is_lite", false)
        LocalStore.getInstance().remove("key_functions_home_new")
        UserManager.getInstance().clear()
    }

    /** The rows of a pick sheet (coins or cycles) that the fragment of the tag shows. */
    private fun rows(page: FragmentActivity, tag: String): List<View> {
        driver.until { (page.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
        val list = page.supportFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById<RecyclerView>(R.id.rvPickList)
        driver.until { (list.adapter?.itemCount ?: 0) > 0 && list.childCount == list.adapter!!.itemCount }
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun TextView.read() = text.toString()

    /** Drawn as the start command draws (native graphics): the wheel's rows take the height of their text. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aWeeklyPlanMadeByFingerFromTheLauncherIsKeptAndListedInMyPlansAtItsFirstPurchase() {
        UserManager.getInstance().clear()
        val account = server.get(AuthEndpoints::class.java).addAccount("arda@example.com", SecurityUtils.sha256("Secret123"), "90", "5551234569")
        AppLogIn.signIn(driver, account)
        session = UserManager.getInstance().getSessionToken()
        KycEndpoints.Step.values().forEach { server.get(KycEndpoints::class.java).pass(session, it) }
        // the lite home, with auto-invest the first of its functions
        LocalStore.getInstance().put("store_cloud_last_home_mode_is_lite", true)
        LocalStore.getInstance().put("key_functions_home_new", LiteMainFragment.joinFunctionNames(
            listOf(FunctionType.AUTO_INVEST) + FunctionType.values().filter { it != FunctionType.AUTO_INVEST && it != FunctionType.UNKNOWN }.take(5)))
        val main = driver.launch() as MainActivity
        driver.until { main.supportFragmentManager.findFragmentByTag("lite")?.isResumed == true }
        pause()
        driver.tap((main.supportFragmentManager.findFragmentByTag("lite") as LiteMainFragment).binding.includeWallet.function1)
        driver.until { driver.top() is LorlaDexActivity }
        val home = driver.top() as LorlaDexActivity
        val fragment = home.supportFragmentManager.fragments.filterIsInstance<LorlaDexHomeFragment>().single()
        driver.until { fragment.viewModel.getSelectedSourceCoinLiveData().value?.code == "USDT" }
        driver.settle()
        // the tab bar's four tabs, each with its word, and the plan card's fields and Preview lie apart on the phone
        val tabs = listOf(R.id.llHome, R.id.llMyPlan, R.id.llHistory, R.id.llFaq).map { home.findViewById<View>(it) }
        val words = listOf(R.id.tvHome, R.id.tvMyPlan, R.id.tvHistory, R.id.tvFaq).map { home.findViewById<TextView>(it) }
        assertTrue(AppDriver.apart(*tabs.toTypedArray()))
        assertTrue(words.all { it.read().isNotEmpty() && AppDriver.onScreen(it) })
        with(fragment.binding) {
            assertTrue(AppDriver.apart(tvLorlaDexBuyCryptoTarget, ivLorlaDexBuyCryptoChooseTarget, aiiLorlaDexRecurringCycle,
                aiiLorlaDexBuyCrypto, btnLorlaDexPreviewPlan))
            assertTrue(btnLorlaDexPreviewPlan.text.isNotEmpty())
        }
        AppDriver.check(home)

        // the coin to buy: the sheet lists the three coins, each a row of its own; ETH is tapped
        driver.tap(fragment.binding.ivLorlaDexBuyCryptoChooseTarget)
        val coins = rows(home, "TargetCoinSelectDialog")
        assertTrue(AppDriver.apart(*coins.toTypedArray()))
        assertEquals(listOf("BTC", "ETH", "BNB"), coins.map { it.findViewById<TextView>(R.id.tv_pick_coin).read() })
        AppDriver.check(home)
        driver.tap(coins[1])
        driver.until { fragment.binding.tvLorlaDexBuyCryptoTarget.read() == "ETH" }
        // the cycle: eight rows, each on the phone; Weekly is tapped
        pause()
        driver.tap(fragment.binding.aiiLorlaDexRecurringCycle.delegate.editText)
        val cycles = rows(home, "RecurringCyclePickDialog")
        assertEquals(8, cycles.size)
        assertTrue(AppDriver.apart(*cycles.toTypedArray()))
        AppDriver.check(home)
        driver.tap(cycles.single { it.findViewById<TextView>(R.id.tvRecurringCycleItem).read() == home.getString(R.string.lorladex_recurring_cycle_6) })
        driver.until { fragment.binding.aiiLorlaDexRecurringCycle.delegate.inputText() == home.getString(R.string.lorladex_recurring_cycle_6) }
        fragment.binding.aiiLorlaDexBuyCrypto.delegate.editText.setText("50")
        driver.until { fragment.viewModel.investAmount != null }
        pause()
        driver.tap(fragment.binding.btnLorlaDexPreviewPlan)
        driver.until { driver.top() is CreatePlanActivity }
        val page = driver.top() as CreatePlanActivity

        // the plan's form: amount, cycle, weekday and hour, Back and Next lie apart on the phone
        driver.until { page.binding.btnNext.isEnabled }
        driver.settle()
        with(page.binding) {
            assertTrue(AppDriver.apart(aiiInvestmentAmount, aiiCycleInput, aiiRepeatEveryInput, aiiLocalTimeInput, btnBack, btnNext))
        }
        AppDriver.check(page)
        // the weekday's wheel: Cancel, Confirm and the wheel lie apart; the day under the first is tapped, then Confirm
        driver.tap(page.binding.aiiRepeatEveryInput.delegate.editText)
        driver.until { (page.supportFragmentManager.findFragmentByTag("WeekDayWheelDialog") as? DialogFragment)?.dialog?.isShowing == true }
        val wheel = LorladexWheelDialogBinding.bind(page.supportFragmentManager.findFragmentByTag("WeekDayWheelDialog")!!.requireView())
        driver.settle()
        assertTrue(AppDriver.apart(wheel.tvCancel, wheel.tvConfirm, wheel.wvItemWheel))
        assertTrue(wheel.tvCancel.read().isNotEmpty() && wheel.tvConfirm.read().isNotEmpty())
        AppDriver.check(page)
        val at = IntArray(2).also(wheel.wvItemWheel::getLocationInWindow)
        driver.tapAt(wheel.wvItemWheel, at[0] + wheel.wvItemWheel.width / 2f, at[1] + wheel.wvItemWheel.height / 2f + wheel.wvItemWheel.itemHeight)
        driver.until { page.binding.aiiRepeatEveryInput.delegate.inputText() == page.getString(R.string.u0) }
        driver.tap(wheel.tvConfirm)
        driver.until { page.supportFragmentManager.findFragmentByTag("WeekDayWheelDialog") == null }

        pause()
        driver.tap(page.binding.btnNext)
        driver.until { page.viewModel.currentMode() == CreateMode.SUMMARY && page.binding.tvFirstLorlaDexDateText.text.isNotEmpty() }
        driver.settle()
        // the summary: its first purchase falls on the Tuesday chosen, at the hour shown; the terms box and Next lie apart
        val first = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(page.binding.tvFirstLorlaDexDateText.read())!!
        assertEquals(Calendar.TUESDAY, Calendar.getInstance().apply { time = first }.get(Calendar.DAY_OF_WEEK))
        with(page.binding) { assertTrue(AppDriver.apart(tvAgree, cbAgree, btnNext)) }
        AppDriver.check(page)
        driver.tap(page.binding.cbAgree)
        driver.until { page.binding.btnNext.isEnabled }
        pause()
        driver.tap(page.binding.btnNext)
        driver.until { page.viewModel.currentMode() == CreateMode.SUCCESS }

        val plan = server.get(LorladexEndpoints::class.java).plans.single()
        assertEquals(session, plan.session)
        assertEquals("ETH", plan.targetAsset)
        assertEquals("USDT", plan.investAsset)
        assertEquals("50", plan.amount)
        assertEquals("WEEKLY", plan.cycle)
        // the stand-in's first run is the summary's
        assertEquals(first.time, plan.next)

        pause()
        driver.tap(page.binding.btnNext)
        driver.until {
            val top = driver.top()
            top is LorlaDexActivity && top.supportFragmentManager.fragments.any { it is LorlaDexPlanFragment && it.view != null }
        }
        val myPlans = driver.top() as LorlaDexActivity
        val list = myPlans.supportFragmentManager.fragments.filterIsInstance<LorlaDexPlanFragment>().single().binding.rvContent
        driver.until { list.adapter?.itemCount == 1 && list.childCount == 1 }
        // My Plans' row gives the same next purchase as the summary
        val next = list.getChildAt(0).findViewById<TextView>(R.id.L1)
        assertTrue(AppDriver.onScreen(next))
        assertEquals(first, SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US).parse(next.read()))
        val texts = AppDriver.texts(myPlans)
        assertTrue(texts.toString(), texts.contains("ETH"))
        assertTrue(texts.toString(), texts.any { it.startsWith("50 USDT") })
        AppDriver.check(myPlans)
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
        AppDriver.check(driver.settle())
        confirm.getConfirmBtn()!!.performClick()
        driver.until { plan.status == "PAUSED" }
        // the row shows the paused status string (its hidden name, b0)
        driver.until { AppDriver.texts(page).contains("b0") }
    }

    /**
     * A coin's ROI label opens its history: the periods that the stand-in holds for the coin (the longest first picked),
     * each drawn from its days' ROI; another period is picked by a finger.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aCoinsRoiLabelOpensItsHistoryByPeriod() {
        val roi = server.get(LorladexEndpoints::class.java)
        val day = 86_400_000L
        roi.setRoiHistory("BTC", "ONE_YEAR", (0L until 12L).associate { 1_700_000_000_000L + it * 30 * day to BigDecimal(it).movePointLeft(2) })
        roi.setRoiHistory("BTC", "SEVEN_DAY", (0L until 7L).associate { 1_730_000_000_000L + it * day to BigDecimal("-0.02") })
        driver.open("cloudtr://open?scope=lorlaDex")
        driver.until { driver.top() is LorlaDexActivity }
        val page = driver.top() as LorlaDexActivity
        val home = page.supportFragmentManager.fragments.filterIsInstance<LorlaDexHomeFragment>().single()
        val list = home.binding.rvLorlaDexList
        fun btc() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tv_coin_name).read() == "BTC" }
        driver.until { btc() != null }
        // the row shows the last ROI of the longest period
        assertEquals("+11%", btc()!!.findViewById<TextView>(R.id.tv_history_roi).read())
        val label = btc()!!.findViewById<View>(R.id.tv_history_roi_label)
        driver.until { AppDriver.onScreen(label) || driver.swipe(home.binding.nsvLorlaDexHome, 0f, -100f) }
        driver.tap(label)
        driver.until { (page.supportFragmentManager.findFragmentByTag("RoiHistoryDialog") as? DialogFragment)?.view != null }
        val sheet = (page.supportFragmentManager.findFragmentByTag("RoiHistoryDialog") as DialogFragment).requireView()
        val chart = sheet.findViewById<LineChart>(R.id.chart_roi)
        fun points() = (chart.data?.getDataSetByIndex(0) as com.github.mikephil.charting.data.LineDataSet?)?.values?.size
        driver.until { points() == 12 }
        val periods = listOf(R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4, R.id.rb5, R.id.rb6).map { sheet.findViewById<RadioButton>(it) }
        assertEquals(listOf("1Y", "7D"), periods.filter { it.isShown }.map { it.read() })
        assertTrue(periods[2].isChecked)
        assertEquals("BTC historical ROI", sheet.findViewById<TextView>(R.id.tv_dialog_title).read())
        driver.settle()
        AppDriver.check(page)
        driver.tap(periods[5])
        driver.until { points() == 7 }
    }

    /** A cycle sheet shown when the screen rotates is rebuilt by the framework from its class name alone. */
    @Test
    fun theCycleSheetIsRebuiltWithItsDefaultCycle() {
        val sheet = FragmentFactory().instantiate(javaClass.classLoader!!, RecurringCyclePickDialog::class.java.name) as RecurringCyclePickDialog
        assertEquals(RecurringCyclePickDialog.CYCLE_VALUE_5, sheet.getSelectedItem()?.value)
    }
}
