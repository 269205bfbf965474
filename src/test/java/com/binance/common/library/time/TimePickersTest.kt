/*
 * Shows the date and year pickers on a bare AppCompat activity, drives them by clicks and reads
 * the picked value from their listeners. layOut measures a list at a fixed 1080 by 1920 so its
 * rows exist. textViews then walks the view tree depth first to collect every TextView, and the
 * tests click a row found by its text. Looper idling and driver.until carry the dialogs through
 * each posted step.
 */
package com.binance.common.library.time

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import com.binance.common.library.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The date picker (a month grid) and the year picker have no caller in the build (requests/common.md):
 * their own rules, on a plain activity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TimePickersTest {

    private val driver = AppDriver()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun layOut(v: View) {
        // Without an explicit measure and layout neither the RecyclerView nor the ListView creates
        // row views, and textViews would find nothing to click.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 1920)
    }

    /**
     * Depth first and in child order; views that are neither text nor groups add nothing.
     */
    private fun textViews(v: View): List<TextView> = when (v) {
        is TextView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { textViews(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aPastDayPickedAcrossTheYearIsHandedBackAsYearMonthDay() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var picked: String? = null
        var dismissed = false
        // Opened on 10 January 2024 with month 1, which is one-based, as the step back to
        // "2023-12" shows.
        SelectDateDialog().builder(activity, 2024, 1, 10).setListener { picked = it }.setDissListener { dismissed = true }.show()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        dialog.findViewById<View>(R.id.last_month).performClick()
        idle()
        driver.until { dialog.findViewById<TextView>(R.id.date_text).text.toString() == "2023-12" }
        val grid = dialog.findViewById<RecyclerView>(R.id.recycler_select_date)
        // 42 is six weeks of seven cells. With weeks starting on Sunday there are five cells
        // before Friday the 1st, and adding December's 31 days gives 36. January 1 to 6 then
        // complete the sixth row.
        assertEquals("2023-12 ends on a Sunday: January's first six days fill the last row", 42, grid.adapter!!.itemCount)
        layOut(grid)
        // Takes the first cell reading 15; the only one is December's, since the trailing January
        // cells run 1 to 6.
        textViews(grid).first { it.text == "15" }.performClick()
        dialog.findViewById<View>(R.id.middle_determine).performClick()
        idle()
        driver.until { picked == "2023-12-15" }
        assertFalse(dialog.isShowing)
        assertEquals(true, dismissed)
        activity.finish()
    }

    @Test
    fun theTappedYearIsHandedBackAndTheOldOneMarked() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var picked: Pair<String, Int>? = null
        // The third argument marks 2023 as the current year; the listener receives the tapped year
        // and its position in the list.
        val dialog = SelectYearDialog(activity, listOf("2022", "2023", "2024"), "2023").setListener { data, position -> picked = data to position }
        dialog.show()
        idle()
        val list = dialog.findViewById<ListView>(R.id.lv_list)
        layOut(list)
        val rows = textViews(list)
        assertEquals(activity.getColor(R.color.main_color), rows.first { it.text == "2023" }.currentTextColor)
        assertEquals(activity.getColor(R.color.action_color), rows.first { it.text == "2022" }.currentTextColor)
        Thread.sleep(600) // the rows' click throttle (real time)
        rows.first { it.text == "2024" }.performClick()
        idle()
        // 2024 is position 2, counted from zero in the three-item list.
        driver.until { picked == ("2024" to 2) }
        assertFalse(dialog.isShowing)
        activity.finish()
    }
}
