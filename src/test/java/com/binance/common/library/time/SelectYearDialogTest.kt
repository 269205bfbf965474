package com.binance.common.library.time

import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.binance.common.library.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The year picker marks the year chosen before and hands back the one tapped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SelectYearDialogTest {

    @Test
    fun marksThePreviousYearAndReportsTheTappedOne() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        val years = listOf("2022", "2023", "2024")
        val picked = mutableListOf<Pair<String, Int>>()
        val dialog = SelectYearDialog(activity, years, "2023").setListener { data, position -> picked += data to position }
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()

        val list = dialog.findViewById<ListView>(R.id.lv_list)!!
        list.measure(0, 0)
        list.layout(0, 0, 600, 600)
        fun row(i: Int) = list.adapter.getView(i, null, list).findViewById<TextView>(R.id.tv_item)!!
        assertEquals(ContextCompat.getColor(activity, R.color.main_color), row(1).currentTextColor)
        assertEquals(ContextCompat.getColor(activity, R.color.action_color), row(2).currentTextColor)

        val tapped = list.getChildAt(2).findViewById<TextView>(R.id.tv_item)!!
        assertEquals("2024", tapped.text.toString())
        assertTrue(tapped.performClick())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("2024" to 2), picked)
        assertFalse(dialog.isShowing)
    }
}
