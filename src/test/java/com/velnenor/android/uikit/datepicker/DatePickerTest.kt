/*
 * Checks the date picker as a dialog and inline. Confirming reports the date on the wheels, an
 * inline picker adds itself to a container and leaves it on dismiss, and a range limits the month
 * and day wheels. In period mode, an end before the start is refused until a later end is picked.
 * The main looper is idled after each wheel turn and confirm, so posted work runs before the
 * assertions.
 */
package com.velnenor.android.uikit.datepicker

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.velnenor.android.uikit.R
import com.velnenor.android.uikit.datepicker.wheelview.listener.OnTimePeriodSelectedListener
import com.velnenor.android.uikit.datepicker.wheelview.listener.OnTimeSelectedListener
import com.velnenor.android.uikit.datepicker.wheelview.view.KitWheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DatePickerTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        .apply { setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light) }
    /**
     * Dates are parsed and formatted as yyyy-MM-dd in Locale.US, so the compared strings do not
     * depend on the device locale.
     */
    private val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * Gives a Calendar at local midnight of the given day, in the default time zone.
     */
    private fun cal(text: String) = Calendar.getInstance().apply { time = day.parse(text)!! }

    private fun DatePicker.view(id: Int): View = dialog!!.findViewById(id)!!

    /** Turns a wheel to [item] the way a fling ends: the wheel reports its settled item. */
    private fun DatePicker.turn(id: Int, item: Int) {
        val wheel = view(id) as KitWheelView
        wheel.currentItem = item
        // Sending message 3000 to the wheel's handler and idling the main looper runs the wheel's
        // own handling at once, so listeners fire before the test goes on.
        wheel.handler.sendEmptyMessage(3000)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun DatePicker.confirm() {
        view(R.id.tvConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun confirmReportsTheDateOnTheWheels() {
        val picked = mutableListOf<String>()
        val picker = DatePickerBuilder2(activity)
            .setDate(cal("2024-03-10"))
            .setTimeSelectedListener(object : OnTimeSelectedListener {
                override fun onTimeSelected(date: Date?) {
                    picked += day.format(date!!)
                }
            })
            .build()
        picker.show()

        // Day item 14 is the 15th, since the day wheel for March 2024 starts at the 1st.
        picker.turn(R.id.day, 14)
        picker.confirm()

        assertEquals(listOf("2024-03-15"), picked)
    }

    @Test
    fun anInlinePickerLeavesItsContainerOnDismiss() {
        val container = FrameLayout(activity)
        activity.setContentView(container)
        val picker = DatePicker(PickerOptions().apply {
            context = activity
            isDialog = false
            this.container = container
        })
        picker.show()
        assertEquals(1, container.childCount)

        picker.dismiss()
        // The looper is idled before the count is read, so any posted removal has already run.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, container.childCount)
    }

    @Test
    fun rangeLimitsTheMonthsAndDaysOffered() {
        val picker = DatePickerBuilder2(activity)
            .setRange(cal("2024-03-20"), cal("2024-05-10"))
            .setDate(cal("2024-03-25"))
            .build()
        picker.show()
        val month = picker.view(R.id.month) as KitWheelView
        val dayWheel = picker.view(R.id.day) as KitWheelView

        // The range 2024-03-20 to 2024-05-10 offers March, April and May; with March shown, days
        // run from the 20th to the 31st, which is 12 items.
        assertEquals(3, month.adapter.getItemsCount())
        assertEquals(12, dayWheel.adapter.getItemsCount())

        picker.turn(R.id.month, 2)
        // Month item 2 is May, whose days stop at the 10th, so the day wheel holds 10 items.
        assertEquals(10, dayWheel.adapter.getItemsCount())
    }

    @Test
    fun periodEndBeforeStartIsRefusedUntilMended() {
        val periods = mutableListOf<Pair<String, String>>()
        val builder = DatePickerBuilder2(activity).setInitPeriodType(DatePicker.PeriodType.PERIOD_TYPE_END)
        builder.isPeriodMode(true)
        builder.setPeriodRange(cal("2024-03-10"), cal("2024-03-20"))
        builder.setEndLimitDate(cal("2024-12-31"))
        builder.setTimePeriodSelectedListener(object : OnTimePeriodSelectedListener {
            override fun onTimePeriodSelected(from: Date?, to: Date?) {
                periods += day.format(from!!) to day.format(to!!)
            }
        })
        val picker = builder.build()
        picker.show()

        // The end wheel goes to the 5th, before the start on the 10th.
        picker.turn(R.id.day, 4)
        // The period listener is not called and the dialog stays showing, so the end can still be
        // corrected.
        picker.confirm()
        assertTrue(periods.isEmpty())
        assertTrue(picker.dialog!!.isShowing)

        // Day item 24 is the 25th, after the start, so confirm reports the period and writes the
        // end into tv_end.
        picker.turn(R.id.day, 24)
        picker.confirm()
        assertEquals(listOf("2024-03-10" to "2024-03-25"), periods)
        assertEquals("2024-03-25", (picker.view(R.id.tv_end) as TextView).text.toString())
    }

    @Test
    fun anEndOnTheFirstOfTheNextMonthFollowsAStartOnTheThirtyFirst() {
        val periods = mutableListOf<Pair<String, String>>()
        val builder = DatePickerBuilder2(activity).setInitPeriodType(DatePicker.PeriodType.PERIOD_TYPE_END)
        builder.isPeriodMode(true)
        builder.setPeriodRange(cal("2024-03-31"), cal("2024-04-05"))
        builder.setEndLimitDate(cal("2024-12-31"))
        builder.setTimePeriodSelectedListener(object : OnTimePeriodSelectedListener {
            override fun onTimePeriodSelected(from: Date?, to: Date?) {
                periods += day.format(from!!) to day.format(to!!)
            }
        })
        val picker = builder.build()
        picker.show()

        // The end wheels open on April; the day wheel goes to the 1st, the day after the start.
        picker.turn(R.id.day, 0)
        picker.confirm()

        // The start stays at the 31st of March while the end is read from the April wheels, so the
        // period crosses into the next month.
        assertEquals(listOf("2024-03-31" to "2024-04-01"), periods)
    }
}
