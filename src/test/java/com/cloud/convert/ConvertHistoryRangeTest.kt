/*
 * Makes one convert today through ConvertRepository for a signed-in account, then checks that the
 * history page shows it. It then picks a range from ten days ago to yesterday in the period
 * picker. turn sets the year, month and day wheels and lets each one settle before the next. After
 * confirming, the date fields must show the range and the list must be empty, because today's
 * convert falls outside it.
 */
package com.cloud.convert

import android.app.Dialog
import android.view.View
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import com.cloud.convert.common.repository.ConvertRepository
import com.cloud.convert.history.view.ConvertHistoryActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.router.Router
import com.cloud.lib.http.response.ResponseHolder
import com.velnenor.android.uikit.datepicker.KitPeriodView
import com.velnenor.android.uikit.datepicker.wheelview.view.KitWheelView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import standin.server.WalletEndpoints
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import com.velnenor.android.uikit.R as KitR

/**
 * The convert history's date range, picked in the period picker (DatePickerBuilder) that its start
 * date opens: the start and end wheels are turned, the range is confirmed, and the history asks the
 * stand-in again for that range, which leaves out today's convert.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class ConvertHistoryRangeTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    /** Turns the picker's wheels to [day], each wheel reporting where it settled as a scroll does. */
    private fun turn(picker: Dialog, day: Calendar) {
        // Wheel items are indexes: the year item is the year minus 1900, the month is Calendar's
        // zero-based month, and the day is the day of the month minus 1, so the 15th is item 14.
        for ((id, item) in listOf(KitR.id.year to day[Calendar.YEAR] - 1900, KitR.id.month to day[Calendar.MONTH],
            KitR.id.day to day[Calendar.DAY_OF_MONTH] - 1)) {
            val wheel = picker.findViewById<KitWheelView>(id)
            wheel.currentItem = item
            wheel.handler.sendEmptyMessage(3000)
            // Settling after each wheel lets its handler finish before the next wheel is changed.
            driver.settle()
        }
    }

    @Test
    fun aPickedRangeIsAskedOfTheStandIn() {
        ShadowChoreographer.setPaused(true)
        server.reset()
        val session = StandInApp.signedIn("deniz@example.com").session
        // The deposit of 1,000 USDT covers the 600 USDT convert quoted below.
        server.get(WalletEndpoints::class.java).deposit(session, "USDT", BigDecimal("1000"), false)
        val repository = ConvertRepository()
        runBlocking {
            val quote = (repository.getConvertQuotation(fromAsset = "USDT", toAsset = "BTC", amount = "600", isFrom = true)
                as ResponseHolder.Success).data!!
            repository.convert(quoteId = quote.quoteId!!)
        }
        Router.path("/convert/history").navigation(RuntimeEnvironment.getApplication())
        val history = driver.settle() as ConvertHistoryActivity
        // Also waits for the refresh to end, so the later empty view reflects the finished reload.
        driver.until { AppDriver.texts(history).contains("600 USDT") && !history.binding.refreshView.isRefreshing }

        val from = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -10) }
        val to = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }
        history.binding.tvStartDate.performClick()
        driver.settle()
        val picker = ShadowDialog.getLatestDialog()
        AppDriver.check(history)
        turn(picker, from)
        // Tapping the end text switches the wheels to the end date before the second turn.
        picker.findViewById<KitPeriodView>(KitR.id.layoutPeriod).getEndTextView().performClick()
        turn(picker, to)
        picker.findViewById<View>(KitR.id.tvConfirm).performClick()

        // This is the format the date fields are expected to show.
        val day = SimpleDateFormat("yyyy-MM-dd")
        driver.until { history.binding.tvStartDate.text.toString() == day.format(from.time) }
        assertEquals(day.format(to.time), history.binding.tvEndDate.text.toString())
        // The list for the picked range is empty, because the only convert was made today and the
        // range ends yesterday.
        driver.until { history.binding.emptyView.isShown }
        assertFalse(AppDriver.texts(history).contains("600 USDT"))
    }
}
