package com.cloud.convert

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import binance.app.main.module.MainActivity
import com.binance.login.AppLogIn
import com.cloud.convert.common.view.ConvertFaqActivity
import com.cloud.convert.common.view.ConvertResultActivity
import com.cloud.convert.crypto.view.CryptoConvertActivity
import com.cloud.convert.crypto.view.CryptoConvertFragment
import com.cloud.convert.history.view.ConvertHistoryActivity
import com.cloud.convert.databinding.ConvertCryptoListItemSelectCoinBinding
import com.cloud.convert.databinding.ConvertDialogConfirmOrderBinding
import com.cloud.convert.history.view.ConvertHistoryDetailActivity
import com.binance.cloud.fiat.tr.v2.deposit.view.FiatDepositActivity
import com.cloud.crypto.v2.view.CryptoDepositV2Activity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.common.utils.security.SecurityUtils
import com.cloud.lite.main.view.LiteMainFragment
import com.cloud.lib.uikit.databinding.NuiDialogBottomSheetBinding
import com.cloud.lib.uikit.databinding.NuiListItemNumKeyboardBinding
import com.cloud.lib.uikit.databinding.NuiViewNumKeyboardBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import model.FunctionType
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.AuthEndpoints
import standin.server.ConvertEndpoints
import standin.server.KycEndpoints
import standin.server.StandInServer
import standin.server.WalletEndpoints
import java.math.BigDecimal
import java.time.Duration

/**
 * The convert page from the launcher's Lite home (signed in through the log-in screen, tapped as a finger does on a
 * phone-sized screen): its FAQ icon opens the questions; the coin pick's rows read code and balance apart; a quote of
 * 0.01 of the spend coin, typed on its pad (the pad's keys across its width) and previewed: Cancel in the confirmation
 * converts nothing, Confirm ends on the result page with what was spent and received; its "view status" opens the
 * history, whose row opens the order's detail.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class], qualifiers = "w411dp-h891dp")
class ConvertResultTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        LocalStore.getInstance().put("store_cloud_last_home_mode_is_lite", false)
        LocalStore.getInstance().remove("key_functions_home_new")
        UserManager.getInstance().clear()
    }

    /** Signs a verified account in through the log-in screen and opens convert from the Lite home's function. */
    private fun openConvert(email: String, phone: String, signedIn: (String) -> Unit = {}): CryptoConvertFragment {
        server.reset()
        val account = server.get(AuthEndpoints::class.java).addAccount(email, SecurityUtils.sha256("Secret123"), "90", phone)
        LocalStore.getInstance().put("store_cloud_last_home_mode_is_lite", true)
        LocalStore.getInstance().put("key_functions_home_new", LiteMainFragment.joinFunctionNames(
            listOf(FunctionType.CONVERT) + FunctionType.values().filter { it != FunctionType.CONVERT && it != FunctionType.UNKNOWN }.take(5)))
        driver.launch()
        AppLogIn.signIn(driver, account)
        val session = UserManager.getInstance().getSessionToken()
        for (step in listOf(KycEndpoints.Step.ID, KycEndpoints.Step.ADDRESS, KycEndpoints.Step.BANK)) {
            server.get(KycEndpoints::class.java).pass(session, step)
        }
        signedIn(session)
        // the Lite home's Convert function, tapped
        driver.until { (driver.top() as? MainActivity)?.supportFragmentManager?.findFragmentByTag("lite")?.isResumed == true }
        val main = driver.top() as MainActivity
        driver.settle(Duration.ofSeconds(1)) // a function takes one tap a second
        driver.tap((main.supportFragmentManager.findFragmentByTag("lite") as LiteMainFragment).binding.includeWallet.function1)
        driver.until { driver.top() is CryptoConvertActivity }
        val page = (driver.top() as CryptoConvertActivity).supportFragmentManager.fragments.filterIsInstance<CryptoConvertFragment>().single()
        driver.until { page.viewModel.viewState.selectedToCoin.value != null }
        return page
    }

    @Test
    fun aPreviewWithNothingToSpendOffersTheDepositGuideWhoseRowOpensTheDeposit() {
        val wallet = server.get(WalletEndpoints::class.java)
        val page = openConvert("deniz@example.com", "5551234568") { session ->
            synchronized(wallet) { wallet.balances(session).keys.toList() }.forEach { wallet.debit(session, it, wallet.free(session, it)) }
        }
        // one of the spend coin, typed on the pad: its estimate fills the receive field, and Preview offers the guide
        driver.settle(Duration.ofSeconds(1))
        driver.tap(page.binding.layoutSpend.etSpend)
        val one = ArrayList<View>().also { page.binding.keyboard.findViewsWithText(it, "1", View.FIND_VIEWS_WITH_TEXT) }
        driver.tap(generateSequence(one.first { (it as TextView).text == "1" }) { it.parent as? View }.first { it.hasOnClickListeners() })
        driver.until { !page.binding.layoutReceive.etReceive.text.isNullOrEmpty() }
        driver.settle(Duration.ofSeconds(1))
        driver.tap(page.binding.btnConfirm)
        fun guide() = page.childFragmentManager.findFragmentByTag("DepositGuideDialog")
        driver.until { guide()?.view != null }
        driver.settle()
        AppDriver.check(page.requireActivity())
        driver.tap(guide()!!.requireView().findViewById(R.id.cl_deposit))
        driver.until { driver.top() is CryptoDepositV2Activity || driver.top() is FiatDepositActivity }
        assertTrue(page.confirmOrderDialog == null)
    }

    @Test
    fun aConfirmedConvertShowsItsResultAndItsDetailFromTheHistory() {
        val page = openConvert("selin@example.com", "5551234567")
        val session = UserManager.getInstance().getSessionToken()

        driver.settle(Duration.ofSeconds(1))
        driver.tap(page.binding.titleBar.rightIcon2View)
        driver.until { driver.top() is ConvertFaqActivity }
        driver.until { (driver.top() as ConvertFaqActivity).binding.rvList.adapter?.itemCount == 8 }
        driver.top().finish()
        driver.until { driver.top() is CryptoConvertActivity }

        val wallet = server.get(WalletEndpoints::class.java)
        val from = page.viewModel.viewState.selectedFromCoin.value!!.assetCode
        val to = page.viewModel.viewState.selectedToCoin.value!!.assetCode
        // the spend coin's picker lists the coins, each row's code and (where the user holds some) balance apart; a tap
        // on the spend coin turns to the receive coins, whose rows read so too, and a tap on the receive coin closes it
        driver.settle(Duration.ofSeconds(1))
        driver.tap(page.binding.layoutSpend.viewSpendAsset)
        driver.until { page.selectCoinDialog?.dialog?.isShowing == true && page.selectCoinDialog!!.adapter.itemCount > 0 }
        val coins = page.selectCoinDialog!!.requireView().findViewById<RecyclerView>(R.id.rv_list)!!
        fun rows(): List<ConvertCryptoListItemSelectCoinBinding> {
            driver.until { !coins.isLayoutRequested && !coins.hasPendingAdapterUpdates() && coins.childCount == page.selectCoinDialog!!.adapter.itemCount }
            return (0 until coins.childCount).map { ConvertCryptoListItemSelectCoinBinding.bind(coins.getChildAt(it)) }
        }
        for (coin in listOf(from, to)) {
            val rows = rows()
            for (row in rows) {
                val read = listOf(row.ivAsset, row.tvAsset) + listOf(row.tvName, row.tvBalance, row.tvValuation).filter { it.isShown && it.text.isNotEmpty() }
                assertTrue(row.tvAsset.text.toString(), AppDriver.apart(*read.toTypedArray()))
            }
            // each spend coin's row shows the user's balance of it, where it is not zero
            if (coin == from) for (row in rows) {
                val free = wallet.free(session, row.tvAsset.text.toString())
                assertEquals(row.tvAsset.text.toString(), free.signum() != 0, row.tvBalance.isShown)
                if (row.tvBalance.isShown) assertEquals(0, BigDecimal(row.tvBalance.text.toString().replace(",", "")).compareTo(free))
                // and what it is worth in lira
                if (row.tvBalance.isShown) assertTrue(row.tvValuation.text.toString(), row.tvValuation.text.startsWith("₺")
                        && BigDecimal(row.tvValuation.text.drop(1).toString().replace(",", "")).signum() > 0)
            }
            driver.settle(Duration.ofSeconds(1))
            driver.tap(rows.single { it.tvAsset.text.toString() == coin }.root)
            // the spend coin's tap turns the sheet to the receive coins, which the next rows() reads
            if (coin == from) driver.until { page.selectCoinDialog!!.spendSelected == false }
        }
        driver.until { page.selectCoinDialog?.dialog?.isShowing != true }
        assertEquals(from, page.viewModel.viewState.selectedFromCoin.value!!.assetCode)
        assertEquals(to, page.viewModel.viewState.selectedToCoin.value!!.assetCode)

        // the amount typed on the page's pad lands in the spend field in the order typed; the field, the receive
        // field, Preview and the pad all lie in the phone's window
        val spend = page.binding.layoutSpend.etSpend
        driver.settle(Duration.ofSeconds(1))
        driver.tap(spend)
        var typed = ""
        for (key in listOf("0", ".", "0", "1")) {
            val shown = ArrayList<View>().also { page.binding.keyboard.findViewsWithText(it, key, View.FIND_VIEWS_WITH_TEXT) }
            driver.tap(generateSequence(shown.first { (it as TextView).text == key }) { it.parent as? View }.first { it.hasOnClickListeners() })
            typed += key
            driver.until { spend.text.toString() == typed }
        }
        assertEquals("0.01", spend.text.toString())
        val window = page.requireView().rootView.height
        for (view in listOf(spend, page.binding.layoutReceive.etReceive, page.binding.btnConfirm, page.binding.keyboard)) {
            val at = IntArray(2).also(view::getLocationInWindow)
            assertTrue("$view", view.isShown && view.height > 0 && at[1] + view.height <= window)
        }
        // the pad spans the window's width: its twelve keys, read in order, a third of it wide each and a finger's height
        val pad = NuiViewNumKeyboardBinding.bind(page.binding.keyboard.getChildAt(0)).rvKeyboardList
        val keys = (0 until pad.childCount).map { NuiListItemNumKeyboardBinding.bind(pad.getChildAt(it)) }
        assertEquals(listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", ".", "0", "⌫"), keys.map { it.nuiTvNum.text.toString() })
        assertEquals(page.requireView().rootView.width, pad.width)
        for (key in keys.map { it.root }) {
            val at = IntArray(2).also(key::getLocationInWindow)
            assertTrue("$key", key.isShown && key.width * 3 >= pad.width - 3 && key.height >= 48 * key.resources.displayMetrics.density
                && at[0] >= 0 && at[0] + key.width <= pad.width && at[1] + key.height <= window)
        }
        // the preview asks for a quote of the amount typed; the quote opens the confirmation, whose amounts, rates, fee,
        // Cancel and Confirm lie apart: a tap on Cancel closes it and converts nothing
        val held = listOf(from, to).map { wallet.free(session, it) }
        fun confirmation(): ConvertDialogConfirmOrderBinding {
            driver.settle(Duration.ofSeconds(1))
            driver.tap(page.binding.btnConfirm)
            driver.until { page.confirmOrderDialog?.view != null }
            driver.settle(Duration.ofSeconds(1))
            return ConvertDialogConfirmOrderBinding.bind(NuiDialogBottomSheetBinding.bind(page.confirmOrderDialog!!.requireView()).nuiCustomViewContainer.getChildAt(0))
        }
        with(confirmation()) {
            assertEquals("0.01 $from", tvSpendAmount.text.toString())
            assertTrue(AppDriver.apart(tvTitle, ivClose, tvSpendAmount, tvReceiveAmount, tvPriceLabel, tvPriceValue, tvInversePriceLabel, tvInversePriceValue,
                tvFee, tvWillReceiveLabel, tvWillReceiveValue, btnCancel, btnConfirm))
            // each rate beside its own label, the two labels told apart
            assertTrue(tvPriceLabel.top == tvPriceValue.top && tvInversePriceLabel.top == tvInversePriceValue.top)
            assertTrue(tvInversePriceLabel.text.isNotBlank() && tvInversePriceLabel.text.toString() != tvPriceLabel.text.toString() && tvWillReceiveLabel.text.isNotBlank())
            AppDriver.check(page.requireActivity())
            assertEquals("Cancel", btnCancel.text.toString())
            assertTrue(btnConfirm.text.isNotBlank())
            driver.tap(btnCancel)
        }
        driver.until { page.confirmOrderDialog?.dialog?.isShowing != true }
        driver.settle(Duration.ofSeconds(1))
        assertTrue(server.get(ConvertEndpoints::class.java).orders.isEmpty())
        assertEquals(held, listOf(from, to).map { wallet.free(session, it) })
        // previewed again, a tap on Confirm converts: the result page's status, amounts, fee, rates and button lie apart
        driver.tap(confirmation().btnConfirm)
        driver.until { driver.top() is ConvertResultActivity }
        val result = driver.top() as ConvertResultActivity
        val order = server.get(ConvertEndpoints::class.java).orders.single().quote
        assertEquals(0, (held[0] - order.fromAmount).compareTo(wallet.free(session, from)))
        driver.settle(Duration.ofSeconds(1))
        with(result.binding) {
            assertEquals(result.getString(R.string.convert_result_success), tvStatus.text.toString())
            assertEquals("0.01 $from", tvSpentValue.text.toString())
            assertEquals("${order.toAmount.stripTrailingZeros().toPlainString()} $to", tvReceiveAssetAmount.text.toString().replace(",", ""))
            assertTrue(AppDriver.apart(tvStatus, tvWillReceive, ivReceiveAsset, tvReceiveAssetAmount, tvFee, tvSpentLabel, tvSpentValue,
                tvPriceLabel, tvPriceValue, tvInversePriceLabel, tvInversePriceValue, btnRight))
            assertTrue(tvInversePriceLabel.text.isNotBlank() && tvInversePriceLabel.text.toString() != tvPriceLabel.text.toString())
        }

        driver.tap(result.binding.btnRight)
        driver.until { driver.top() is ConvertHistoryActivity }
        val history = driver.top() as ConvertHistoryActivity
        // the list holds the date header, the order and the end-of-list footer
        driver.until { history.binding.rvContent.childCount == 3 }
        driver.tap(history.binding.rvContent.getChildAt(1))
        driver.until { driver.top() is ConvertHistoryDetailActivity }
        val detail = driver.top() as ConvertHistoryDetailActivity
        assertEquals(result.getString(R.string.convert_history_status_success), detail.binding.tvStatus.text.toString())
        assertEquals("0.01 $from", detail.binding.tvFromValue.text.toString())
    }
}
