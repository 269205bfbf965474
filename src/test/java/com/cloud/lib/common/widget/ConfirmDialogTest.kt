/*
 * Builds ConfirmDialog on Robolectric activities. Its constructor shows the dialog at once unless
 * the activity is finishing. The first test reads the content view and the buttons, presses cancel
 * then confirm, and expects the callbacks in that order. hideCancelBtn(true) must leave the cancel
 * button GONE.
 */
package com.cloud.lib.common.widget

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConfirmDialogTest {

    /**
     * Returns the controller, not the activity, so one test can finish the activity before it
     * builds the dialog.
     */
    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).setup()

    @Test
    fun theConfirmDialogShowsItsTextAndReportsWhichButtonWasPressed() {
        val dialog = ConfirmDialog(activity().get(), "Delete this address?", -1, TIPSize.NONE)
        assertTrue(dialog.isShowing)
        dialog.setText("Delete this address?")
        assertEquals("Delete this address?", dialog.getContentView()!!.text.toString())
        val clicks = mutableListOf<String>()
        dialog.setDialogBtnClickListener(object : ConfirmDialog.OnDialogBtnClickListener {
            override fun onOkClick(view: View) { clicks += "ok" }
            override fun onCancelClick(view: View) { clicks += "cancel" }
            override fun onTopButtonClick(view: View) { clicks += "top" }
        })
        dialog.setBtnTexts("Delete", "Keep")
        // The first label of setBtnTexts goes to confirmBtn.
        assertEquals("Delete", dialog.confirmBtn!!.text.toString())
        dialog.cancelBtn!!.performClick()
        dialog.confirmBtn!!.performClick()
        assertEquals(listOf("cancel", "ok"), clicks)
        dialog.hideCancelBtn(true)
        assertEquals(View.GONE, dialog.cancelBtn!!.visibility)
    }

    @Test
    fun noDialogShowsOverAFinishingPage() {
        val controller = activity()
        // finish() marks the activity as finishing, so the dialog built next must stay hidden.
        controller.get().finish()
        val dialog = ConfirmDialog(controller.get(), "Delete this address?", -1, TIPSize.NONE)
        assertFalse(dialog.isShowing)
    }
}
