package com.cloud.convert

import android.view.View
import android.widget.TextView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import com.cloud.convert.common.view.ConvertFaqActivity
import com.cloud.convert.common.view.ConvertResultActivity
import com.cloud.convert.crypto.view.CryptoConvertActivity
import com.cloud.convert.crypto.view.CryptoConvertFragment
import com.cloud.convert.history.view.ConvertHistoryActivity
import com.cloud.convert.history.view.ConvertHistoryDetailActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.uikit.databinding.NuiListItemNumKeyboardBinding
import com.cloud.lib.uikit.databinding.NuiViewNumKeyboardBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.ConvertEndpoints
import standin.server.KycEndpoints
import standin.server.StandInServer
import java.time.Duration

/**
 * The convert page opened by the app's link (scope convert): its FAQ icon opens the questions; a quote of 0.01 of
 * the spend coin, typed on its pad (on a phone-sized screen, the pad's keys across its width) and previewed, confirmed in the page's dialog, ends on the result page with what was spent and received; its
 * "view status" opens the history, whose row opens the order's detail.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class], qualifiers = "w411dp-h891dp")
class ConvertResultTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun aConfirmedConvertShowsItsResultAndItsDetailFromTheHistory() {
        server.reset()
        val session = StandInApp.signedIn("selin@example.com").session
        for (step in listOf(KycEndpoints.Step.ID, KycEndpoints.Step.ADDRESS, KycEndpoints.Step.BANK)) {
            server.get(KycEndpoints::class.java).pass(session, step)
        }
        driver.open("cloudtr://open?scope=convert")
        driver.until { driver.top() is CryptoConvertActivity }
        val page = (driver.top() as CryptoConvertActivity).supportFragmentManager.fragments.filterIsInstance<CryptoConvertFragment>().single()
        driver.until { page.viewModel.viewState.selectedToCoin.value != null }

        page.binding.titleBar.rightIcon2View.performClick()
        driver.until { driver.top() is ConvertFaqActivity }
        driver.until { (driver.top() as ConvertFaqActivity).binding.rvList.adapter?.itemCount == 8 }
        driver.top().finish()

        val from = page.viewModel.viewState.selectedFromCoin.value!!.assetCode
        val to = page.viewModel.viewState.selectedToCoin.value!!.assetCode
        // the amount typed on the page's pad lands in the spend field in the order typed; the field, the receive
        // field, Preview and the pad all lie in the phone's window
        val spend = page.binding.layoutSpend.etSpend
        driver.settle(Duration.ofSeconds(1))
        spend.requestFocus()
        for (key in listOf("0", ".", "0", "1")) {
            val shown = ArrayList<View>().also { page.binding.keyboard.findViewsWithText(it, key, View.FIND_VIEWS_WITH_TEXT) }
            generateSequence(shown.first { (it as TextView).text == key }) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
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
        // the preview asks for a quote of the amount typed; the quote opens the confirmation
        page.binding.btnConfirm.performClick()
        driver.until { page.confirmOrderDialog?.view != null }
        driver.settle(Duration.ofSeconds(1))
        page.confirmOrderDialog!!.requireView().findViewById<View>(R.id.btn_confirm)!!.performClick()
        driver.until { driver.top() is ConvertResultActivity }
        val result = driver.top() as ConvertResultActivity
        val order = server.get(ConvertEndpoints::class.java).orders.single().quote
        with(result.binding) {
            assertEquals(result.getString(R.string.convert_result_success), tvStatus.text.toString())
            assertEquals("0.01 $from", tvSpentValue.text.toString())
            assertEquals("${order.toAmount.stripTrailingZeros().toPlainString()} $to", tvReceiveAssetAmount.text.toString().replace(",", ""))
        }

        driver.settle(Duration.ofSeconds(1))
        result.binding.btnRight.performClick()
        driver.until { driver.top() is ConvertHistoryActivity }
        val history = driver.top() as ConvertHistoryActivity
        // the list holds the date header, the order and the end-of-list footer
        driver.until { history.binding.rvContent.childCount == 3 }
        history.binding.rvContent.getChildAt(1).performClick()
        driver.until { driver.top() is ConvertHistoryDetailActivity }
        val detail = driver.top() as ConvertHistoryDetailActivity
        assertEquals(result.getString(R.string.convert_history_status_success), detail.binding.tvStatus.text.toString())
        assertEquals("0.01 $from", detail.binding.tvFromValue.text.toString())
    }
}
