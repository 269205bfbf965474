/*
 * Drives the easy buy/sell page opened by a deep link under StandInRunner. Amounts are entered
 * through the numeric pad's key views, and await polls, advancing the main looper in 50 ms steps
 * for up to 30 s of real time. An order goes through the submit button and then a confirmation
 * dialog tagged "easy_trade_confirm", with button taps spaced by pause(). Results are checked on
 * both sides: the order and the wallet held by StandInServer for the session string, and the texts
 * and layout of the result page. Setup resets the server and logs in a session that has passed the
 * ID, address and bank KYC steps.
 */
package com.cloud.trade.easy.view

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.uikit.keyboard.NuiNumKeyboard
import com.cloud.lib.uikit.keyboard.NuiNumKeyboard.NuiKeyEvent
import com.cloud.trade.easy.R
import com.cloud.trade.easy.databinding.TradeEasyListItemFaqBinding
import com.cloud.trade.easy.databinding.TradeEasyListItemSelectTradepairBinding
import com.cloud.trade.easy.view.dialog.SelectTradePairDialogFragmentV2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.KycEndpoints
import standin.server.StandInServer
import standin.server.TradeEndpoints
import standin.server.WalletEndpoints
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Duration

/**
 * The easy buy/sell page "/trade_easy/main", opened as the app's links open it (scope easyBuySell):
 * an amount of lira typed on its keyboard buys bitcoin at the market, the wallet pays for it, the result
 * page shows the order and the page the balance that is left; its FAQ opens from the title bar. A sell is sized in
 * the base asset and refused above the balance; an unverified account's order opens the KYC guide instead.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class EasyTradeTest {

    private val server = StandInServer.shared()
    private val trade = server.get(TradeEndpoints::class.java)
    private val wallet = server.get(WalletEndpoints::class.java)
    /**
     * This string serves as the session token, as the owner the server records on orders, and as
     * the key for the wallet balances read below.
     */
    private val session = "session-easy-buy"
    private val driver = AppDriver()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server.reset()
        UserManager.getInstance().login(mapOf("uid" to "u-easy-buy"))
        UserManager.getInstance().setToken("token-easy-buy")
        UserManager.getInstance().setSessionToken(session)
        val kyc = server.get(KycEndpoints::class.java)
        // Only `session` receives these three steps; a test that switches to another session token
        // starts with none passed.
        kyc.pass(session, KycEndpoints.Step.ID)
        kyc.pass(session, KycEndpoints.Step.ADDRESS)
        kyc.pass(session, KycEndpoints.Step.BANK)
    }

    @After
    fun end() {
        // Finishing every activity the driver opened keeps one test's pages out of the next.
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    /**
     * The order values are copied into a list inside synchronized(server), so the test reads a
     * snapshot rather than iterating the live map.
     */
    private fun orders() = synchronized(server) { trade.orders.values.toList() }

    private fun await(condition: () -> Boolean) {
        // The deadline is wall-clock time, 30 s from the call.
        val end = System.currentTimeMillis() + 30000
        while (!condition() && System.currentTimeMillis() < end) {
            // Each round runs 50 ms on the main looper's simulated clock and then sleeps 20 ms of
            // real time. With that sleep, one wait lasts at most about 1,500 rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // The condition is checked once more after the loop, so a timeout fails the test here
        // instead of passing silently.
        assertTrue(condition())
    }

    /** The buttons take one tap a second. */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Presses the pad's key views, as a finger would. */
    private fun press(keyboard: NuiNumKeyboard, vararg keys: NuiKeyEvent) {
        // Keys are reached through the pad's adapter rather than its laid-out rows, and a fresh
        // holder is built for every key.
        val adapter = keyboard.findViewById<RecyclerView>(com.cloud.lib.uikit.R.id.I0).adapter as NuiNumKeyboard.PrimaryView
        for (key in keys) {
            val holder = adapter.onCreateViewHolder(FrameLayout(keyboard.context), 0)
            // Binding at adapter.keys.indexOf(key) gives the holder that key's click handling; a
            // key missing from keys would bind at index -1.
            adapter.onBindViewHolder(holder, adapter.keys.indexOf(key))
            holder.itemView.performClick()
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun anAmountOfLiraBuysBitcoinAndThePageShowsTheBalanceLeft() {
        // The link's scope and asset pick the page and its pair, and the assertion message names
        // whatever opened instead.
        val page = driver.open("cloudtr://open?scope=easyBuySell&asset=BTC")
        assertTrue("easy buy/sell page, got $page", page is EasyTradeActivity)
        val fragment = (page as EasyTradeActivity).supportFragmentManager.findFragmentByTag("easy") as EasyTradeFragment
        val exchange = fragment.binding.layoutExchange
        // the pair of the link's asset against the lira, and the lira the account holds
        await { fragment.binding.layoutMarket.tvSelectedAsset.text.toString() == "BTC" && exchange.tvBalance.text.toString() == "10,000 TRY" }

        // Keys 1, 0, 0, 0 type 1000 lira.
        press(fragment.binding.keyboard, NuiKeyEvent.NuiKeyEvent_1, NuiKeyEvent.NuiKeyEvent_0,
            NuiKeyEvent.NuiKeyEvent_0, NuiKeyEvent.NuiKeyEvent_0)
        await { exchange.btnSubmit.isEnabled }
        pause()
        exchange.btnSubmit.performClick()
        driver.settle()
        val confirm = fragment.childFragmentManager.findFragmentByTag("easy_trade_confirm")!!
        pause()
        // After another pause, the tap on the confirmation's view places the order.
        confirm.requireView().findViewById<View>(R.id.c).performClick()

        // a market buy for 1000 lira, filled against the book and paid from the wallet
        await { orders().any { it.owner == session } }
        val order = orders().single { it.owner == session }
        assertEquals("BTC_TRY", order.symbol)
        assertEquals(TradeEndpoints.BUY, order.side)
        assertEquals(TradeEndpoints.MARKET, order.type)
        // compareTo ignores scale, so an origQuoteQty of 1000.00 still equals 1000.
        assertEquals(0, BigDecimal("1000").compareTo(order.origQuoteQty))
        assertEquals(TradeEndpoints.FILLED, order.status)
        val left = wallet.free(session, "TRY")
        // Worked: TRY left equals 10000 − executedQuoteQty, so the wallet paid exactly what the
        // fill cost. BTC started at 0.05 and grew by executedQty.
        assertEquals(0, BigDecimal("10000").subtract(order.executedQuoteQty).compareTo(left))
        assertEquals(0, BigDecimal("0.05").add(order.executedQty).compareTo(wallet.free(session, "BTC")))

        // the result page ("/trade_easy/detail") shows what the order bought and paid
        await { driver.settle() is EasyTradeDetailActivity }
        val result = (driver.top() as EasyTradeDetailActivity).binding
        await { result.tvAmount.text.isNotEmpty() }
        assertEquals(app.getString(R.string.trade_easy_page_detail_tab), result.tvStatus.text.toString())
        // Grouping commas are removed before parsing, so a shown "1,234.5" compares as 1234.5 with
        // executedQty.
        assertEquals(0, order.executedQty.compareTo(BigDecimal(result.tvAmount.text.toString().replace(",", ""))))
        assertEquals("BTC", result.tvAsset.text.toString())
        // tvPay also loses its " TRY" suffix before it is parsed.
        assertEquals(0, order.executedQuoteQty.compareTo(BigDecimal(result.tvPay.text.toString().removeSuffix(" TRY").replace(",", ""))))
        // on a phone's screen: the status, the amount, each line's label with its value, and the buttons, none over another
        await { result.tvPrice.text.isNotEmpty() }
        driver.settle()
        // apart() gets every field and both buttons, so none of them may overlap another.
        assertTrue(AppDriver.apart(result.tvStatus, result.tvAmount, result.tvAsset, result.tvLabelPrice, result.tvPrice,
            result.tvLabelPay, result.tvPay, result.tvLabelFee, result.btnBack, result.btnHistory))
        assertTrue("each value on its label's line", listOf(result.tvLabelPrice to result.tvPrice, result.tvLabelPay to result.tvPay)
            .all { (label, value) -> label.bottom > value.top && value.bottom > label.top && value.left > label.right })
        AppDriver.check(driver.top())

        // back on the page, its balance follows the wallet
        pause()
        driver.tap(result.btnBack)
        assertTrue(driver.settle() is EasyTradeActivity)
        val shown = { BigDecimal(exchange.tvBalance.text.toString().removeSuffix(" TRY").replace(",", "")) }
        // Worked: the balance is cut, not rounded, to two decimals, so 8999.999 left must read
        // 8,999.99. compareTo also lets 8999.99 match 8999.990.
        await { shown().compareTo(left.setScale(2, RoundingMode.DOWN)) == 0 }
    }

    @Test
    fun theFaqOpensFromThePageAndAQuestionShowsItsAnswer() {
        val page = driver.open("cloudtr://open?scope=easyBuySell&asset=BTC") as EasyTradeActivity
        val fragment = page.supportFragmentManager.findFragmentByTag("easy") as EasyTradeFragment
        pause()
        // The title bar's second right icon opens the FAQ; the pause before it lets the page take
        // the tap.
        fragment.binding.titlebar.rightIcon2View.performClick()
        val faq = driver.settle()
        assertTrue("FAQ page, got $faq", faq is EasyTradeFaqActivity)
        val rows = (faq as EasyTradeFaqActivity).binding.rvList
        // Waiting for at least one child ensures row 0 exists before it is bound.
        await { rows.childCount > 0 }
        val first = TradeEasyListItemFaqBinding.bind(rows.getChildAt(0))
        assertEquals(app.getString(R.string.trade_easy_faq_q1), first.tvQuestion.text.toString())
        // The answer stays hidden until its question row is clicked.
        assertFalse(first.tvAnswer.isShown)
        pause()
        first.llQuestion.performClick()
        driver.until { first.tvAnswer.isShown }
        assertEquals(app.getString(R.string.trade_easy_faq_a1), first.tvAnswer.text.toString())
        AppDriver.check(driver.settle())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun thePairPickerSwitchesThePageToTheAssetPicked() {
        val page = driver.open("cloudtr://open?scope=easyBuySell&asset=BTC") as EasyTradeActivity
        val fragment = page.supportFragmentManager.findFragmentByTag("easy") as EasyTradeFragment
        val exchange = fragment.binding.layoutExchange
        await { fragment.binding.layoutMarket.tvSelectedAsset.text.toString() == "BTC" }
        // the sell side shows the balance of the pair's base asset
        pause()
        (exchange.llTradeTabbar.getTabAt(1) as View).performClick()
        // Tab 1 is the sell side, whose balance shows the pair's base asset: 0.05 BTC, with no
        // grouping.
        await { exchange.tvBalance.text.toString() == "0.05 BTC" }

        // the percent bar: 50% then 100% of the balance, as the page computes it; only the last tapped is checked
        val percents = listOf(com.cloud.lib.common.R.id.rb_1, com.cloud.lib.common.R.id.rb_2, com.cloud.lib.common.R.id.rb_3, com.cloud.lib.common.R.id.rb_4)
            .map { exchange.percentBar.findViewById<android.widget.RadioButton>(it) }
        // Settling first gives the four buttons their layout before apart() compares them.
        driver.settle()
        assertTrue(AppDriver.apart(*percents.toTypedArray()))
        // amount() parses the input with commas removed and yields null while the text is no
        // number, so the awaits below keep polling.
        fun amount() = exchange.etInput.text.toString().replace(",", "").toBigDecimalOrNull()
        driver.tap(percents[1])
        // Worked: percents[1] should fill 0.05 × 0.5 = 0.025.
        await { amount()?.compareTo(BigDecimal("0.05").multiply(BigDecimal("0.5"))) == 0 }
        driver.tap(percents[3])
        // percents[3] fills the whole 0.05.
        await { amount()?.compareTo(BigDecimal("0.05")) == 0 }
        assertEquals(listOf(false, false, false, true), percents.map { it.isChecked })
        // an amount then typed on the pad is no percent of the balance: the bar empties
        val typed = exchange.etInput.text.toString()
        press(fragment.binding.keyboard, NuiKeyEvent.NuiKeyEvent_DEL)
        driver.settle()
        // DEL drops the input's last character, turning 0.05 into 0.0 for example, and afterwards
        // no percent button may be checked.
        assertTrue(exchange.etInput.text.toString() == typed.dropLast(1) && percents.none { it.isChecked })

        pause()
        // Tapping the selected asset row opens the pair picker as a child dialog fragment tagged
        // with its class name.
        fragment.binding.layoutMarket.llSelectedAsset.performClick()
        driver.settle()
        val picker = fragment.childFragmentManager.findFragmentByTag("SelectTradePairDialogFragmentV2") as SelectTradePairDialogFragmentV2
        val rows = picker.requireView().findViewById<RecyclerView>(R.id.I)
        // More than one row must be laid out before the rows are scanned for ETH.
        await { rows.childCount > 1 }
        AppDriver.check(driver.settle())
        // Only laid-out children are bound, and single() requires exactly one ETH row among them.
        val eth = (0 until rows.childCount).map { TradeEasyListItemSelectTradepairBinding.bind(rows.getChildAt(it)) }
            .single { it.tvAsset.text.toString() == "ETH" }
        eth.root.performClick()
        driver.settle()

        // The page switches to ETH while staying on the sell side, so its balance reads 1 ETH.
        await { fragment.binding.layoutMarket.tvSelectedAsset.text.toString() == "ETH" && exchange.tvBalance.text.toString() == "1 ETH" }
        assertEquals("ETH", exchange.tvInputAsset.text.toString())
    }

    @Test
    fun aSellOfMoreThanTheBalanceIsRefusedAndASmallerOneIsFilledByTheBids() {
        val page = driver.open("cloudtr://open?scope=easyBuySell&asset=BTC") as EasyTradeActivity
        val fragment = page.supportFragmentManager.findFragmentByTag("easy") as EasyTradeFragment
        val exchange = fragment.binding.layoutExchange
        await { fragment.binding.layoutMarket.tvSelectedAsset.text.toString() == "BTC" }
        pause()
        (exchange.llTradeTabbar.getTabAt(1) as View).performClick()
        await { exchange.tvBalance.text.toString() == "0.05 BTC" }

        // 0.06 BTC is more than the account holds: the page says so and the button stays off
        press(fragment.binding.keyboard, NuiKeyEvent.NuiKeyEvent_0, NuiKeyEvent.NuiKeyEvent_SEP, NuiKeyEvent.NuiKeyEvent_0, NuiKeyEvent.NuiKeyEvent_6)
        driver.settle()
        assertEquals(app.getString(R.string.trade_easy_insufficient_balance), exchange.tvError.text.toString())
        assertFalse(exchange.btnSubmit.isEnabled)
        AppDriver.check(page)

        // 0.01 BTC is sold at the market: the order is sized in the base asset
        press(fragment.binding.keyboard, NuiKeyEvent.NuiKeyEvent_DEL, NuiKeyEvent.NuiKeyEvent_1)
        await { exchange.btnSubmit.isEnabled }
        pause()
        exchange.btnSubmit.performClick()
        driver.settle()
        pause()
        fragment.childFragmentManager.findFragmentByTag("easy_trade_confirm")!!.requireView().findViewById<View>(R.id.c).performClick()

        await { orders().any { it.owner == session } }
        val order = orders().single { it.owner == session }
        assertEquals(TradeEndpoints.SELL, order.side)
        assertEquals(TradeEndpoints.MARKET, order.type)
        assertEquals(0, BigDecimal("0.01").compareTo(order.origQty))
        assertEquals(TradeEndpoints.FILLED, order.status)
        // Worked: 0.05 − 0.01 leaves 0.04 BTC, and TRY grows from 10000 by what the fill paid.
        assertEquals(0, BigDecimal("0.04").compareTo(wallet.free(session, "BTC")))
        assertEquals(0, BigDecimal("10000").add(order.executedQuoteQty).compareTo(wallet.free(session, "TRY")))
        // the result page shows the lira received for the bitcoin paid
        await { driver.settle() is EasyTradeDetailActivity }
        val result = (driver.top() as EasyTradeDetailActivity).binding
        await { result.tvAmount.text.isNotEmpty() }
        // On a sell, the amount row shows the lira received, while tvPay shows the BTC given, as
        // amount then asset.
        assertEquals("TRY", result.tvAsset.text.toString())
        assertEquals(0, order.executedQuoteQty.compareTo(BigDecimal(result.tvAmount.text.toString().replace(",", ""))))
        assertEquals("0.01 BTC", result.tvPay.text.toString())
    }

    @Test
    fun anOrderTheExchangeRefusesOpensTheResultPageWithItsReason() {
        val page = driver.open("cloudtr://open?scope=easyBuySell&asset=BTC") as EasyTradeActivity
        val fragment = page.supportFragmentManager.findFragmentByTag("easy") as EasyTradeFragment
        val exchange = fragment.binding.layoutExchange
        // Waiting for 10,000 TRY ensures the balance has loaded before any key is pressed.
        await { exchange.tvBalance.text.toString() == "10,000 TRY" }
        press(fragment.binding.keyboard, NuiKeyEvent.NuiKeyEvent_1, NuiKeyEvent.NuiKeyEvent_0, NuiKeyEvent.NuiKeyEvent_0, NuiKeyEvent.NuiKeyEvent_0)
        await { exchange.btnSubmit.isEnabled }
        pause()
        exchange.btnSubmit.performClick()
        driver.settle()
        // the lira is spent elsewhere while the confirmation shows
        wallet.debit(session, "TRY", BigDecimal("9500"))
        pause()
        fragment.childFragmentManager.findFragmentByTag("easy_trade_confirm")!!.requireView().findViewById<View>(R.id.c).performClick()

        await { driver.settle() is EasyTradeDetailActivity }
        val result = (driver.top() as EasyTradeDetailActivity).binding
        // The status uses the order history's tab_5 string, and the hint carries the server's
        // message word for word.
        assertEquals(app.getString(R.string.trade_order_history_list_tab_5), result.tvStatus.text.toString())
        assertEquals("Account has insufficient balance for requested action.", result.tvHint.text.toString())
        assertTrue(result.btnTry.isShown)
        AppDriver.check(driver.top())
        // A refused order leaves no entry in the server's orders for this session.
        assertTrue(orders().none { it.owner == session })
    }

    @Test
    fun anUnverifiedAccountsOrderOpensTheKycGuideAndSendsNothing() {
        // This session token has passed no KYC step, since start() passed the steps only for
        // `session`.
        UserManager.getInstance().setSessionToken("session-easy-unverified")
        val page = driver.open("cloudtr://open?scope=easyBuySell&asset=BTC") as EasyTradeActivity
        val fragment = page.supportFragmentManager.findFragmentByTag("easy") as EasyTradeFragment
        val exchange = fragment.binding.layoutExchange
        // Only a non-empty balance is awaited, because this session's amount is not asserted.
        await { fragment.binding.layoutMarket.tvSelectedAsset.text.toString() == "BTC" && exchange.tvBalance.text.isNotEmpty() }
        // Keys 1, 0, 0 type 100.
        press(fragment.binding.keyboard, NuiKeyEvent.NuiKeyEvent_1, NuiKeyEvent.NuiKeyEvent_0, NuiKeyEvent.NuiKeyEvent_0)
        await { exchange.btnSubmit.isEnabled }
        pause()
        exchange.btnSubmit.performClick()

        await { fragment.childFragmentManager.findFragmentByTag("KycVerifyIDCardGuideStepDialogFragment") != null }
        // The KYC guide opens in place of the confirmation, so no confirmation dialog exists and
        // no order reaches the server.
        assertTrue(fragment.childFragmentManager.findFragmentByTag("easy_trade_confirm") == null)
        assertTrue(orders().none { it.owner == "session-easy-unverified" })
    }
}
