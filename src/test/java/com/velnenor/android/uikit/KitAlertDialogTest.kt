/*
 * Checks the alert dialog's two ways of filling its body. An AlertData with a title and text fills
 * two text views, and its two buttons report through one listener. A list of AlertData instead
 * shows a recycler view with one row per entry and hides the plain text view. Each test first
 * builds a themed activity, because the dialog is created against it.
 */
package com.velnenor.android.uikit

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.velnenor.android.uikit.dialogs.AlertData
import com.velnenor.android.uikit.dialogs.KitAlertDialog
import com.velnenor.android.uikit.dialogs.OnAlertButtonsClickListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KitAlertDialogTest {

    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The AppCompat theme is set before setup(), so it is already in place when the activity
        // is created.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup().get()
    }

    /**
     * Builds one AlertData with only title and dialogText set; the same helper makes a simple body
     * and each cell of the multi-header list.
     */
    private fun data(title: String, text: String) = AlertData().apply { this.title = title; dialogText = text }

    @Test
    fun simpleDataFillsTitleAndTextAndButtonsReportThemselves() {
        val dialog = KitAlertDialog(activity(), data("Limit", "Daily limit reached"), null)
        assertEquals("Limit", dialog.findViewById<TextView>(R.id.uikit_alert_dialog_title_tv)!!.text.toString())
        assertEquals("Daily limit reached", dialog.findViewById<TextView>(R.id.uikit_alert_dialog_txt)!!.text.toString())

        val pressed = mutableListOf<String>()
        dialog.setAlertDialogBtnClickListener(object : OnAlertButtonsClickListener {
            override fun onOkClick(view: View) { pressed += "ok" }
            override fun onCancelClick(view: View) { pressed += "cancel" }
        })
        // Cancel is pressed before OK, so the expected order cancel, ok also shows that each
        // button calls its own listener method, not a shared one.
        dialog.findViewById<View>(R.id.uikit_dialog_btn_cancel)!!.performClick()
        dialog.findViewById<View>(R.id.uikit_dialog_btn_alert)!!.performClick()
        assertEquals(listOf("cancel", "ok"), pressed)
    }

    @Test
    fun multiHeaderDataReplacesTheSimpleTextWithOneRowACell() {
        val cells = listOf(data("Network", "TRC20"), data("Fee", "1 USDT"))
        val dialog = KitAlertDialog(activity(), null, cells)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.uikit_alert_dialog_txt)!!.visibility)
        val list = dialog.findViewById<RecyclerView>(R.id.uikit_alert_multi_header_rv)!!
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(2, list.adapter!!.itemCount)
    }
}
