package com.cloud.convert

import android.view.View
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.ConvertEndpoints
import standin.server.StandInServer
import java.time.Duration

/**
 * The convert page opened by the app's link (scope convert): its FAQ icon opens the questions; a quote of 0.01 of
 * the spend coin, confirmed in the page's dialog, ends on the result page with what was spent and received; its
 * "view status" opens the history, whose row opens the order's detail.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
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
        StandInApp.signedIn("selin@example.com")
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
        // the preview asks for a quote of the amount typed; the quote opens the confirmation
        page.viewModel.getQuotation("0.01", true, false)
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
