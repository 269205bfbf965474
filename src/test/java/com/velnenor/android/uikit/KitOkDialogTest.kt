/*
 * Checks the confirm dialog. Built on a live activity, it shows itself and routes its two buttons
 * to one listener; built on a finishing activity, it shows no dialog and has no content view. The
 * tests also check which ranges setPartClick accepts for a clickable span, and the button sizes
 * for horizontal and vertical orientation.
 */
package com.velnenor.android.uikit

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.RelativeLayout
import com.velnenor.android.uikit.dialogs.BtnOrientation
import androidx.appcompat.app.AppCompatActivity
import com.velnenor.android.uikit.dialogs.KitOkDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KitOkDialogTest {

    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup().get()
    }

    @Test
    fun showsItselfAndReportsWhichButtonWasPressed() {
        // No show() call is made; the test relies on isShowing being true right after
        // construction.
        val dialog = KitOkDialog(activity(), "Withdraw 10 USDT?")
        assertTrue(dialog.isShowing)
        val pressed = mutableListOf<String>()
        dialog.setDialogBtnClickListener(object : KitOkDialog.OnDialogBtnClickListener {
            override fun onOkClick(view: View) { pressed += "ok" }
            override fun onCancelClick(view: View) { pressed += "cancel" }
        })
        dialog.confirmBtn!!.performClick()
        dialog.cancelBtn!!.performClick()
        assertEquals(listOf("ok", "cancel"), pressed)
        assertEquals("Withdraw 10 USDT?", dialog.getContentView()!!.text.toString())
    }

    @Test
    fun aFinishingActivityGetsNoDialog() {
        val host = activity()
        // finish() is called before the dialog is built, so the constructor sees a finishing host
        // and getContentView returns null.
        host.finish()
        val dialog = KitOkDialog(host, "text")
        assertFalse(dialog.isShowing)
        assertNull(dialog.getContentView())
    }

    @Test
    fun aClickablePartMustStartAfterTheFirstCharAndEndWithinTheText() {
        val dialog = KitOkDialog(activity(), "Read terms")
        var tapped = 0
        fun links(): Array<ClickableSpan> {
            val text = dialog.getContentView()!!.text
            return if (text is Spanned) text.getSpans(0, text.length, ClickableSpan::class.java) else emptyArray()
        }
        // On "Read terms" (10 chars), start 0 is refused and end 11 is past the length, so neither
        // adds a span. The range 5 to 10 covers "terms", is accepted, and its span starts at 5.
        dialog.setPartClick(0, 4) { tapped++ }
        assertEquals(0, links().size)
        dialog.setPartClick(5, 11) { tapped++ }
        assertEquals(0, links().size)

        dialog.setPartClick(5, 10) { tapped++ }
        val text = dialog.getContentView()!!.text as Spanned
        val spans = links()
        assertEquals(1, spans.size)
        assertEquals(5, text.getSpanStart(spans[0]))
        // Calls the span's onClick directly with the content view, which runs the lambda once.
        spans[0].onClick(dialog.getContentView()!!)
        assertEquals(1, tapped)
    }

    @Test
    fun sideBySideButtonsShareOneRowAndStackedOnesSpanTheWidth() {
        val host = activity()
        val dialog = KitOkDialog(host, "Cancel the order?")
        dialog.setButtonOrientation(BtnOrientation.HORIZONTAL)
        val cancel = dialog.cancelBtn!!.layoutParams as RelativeLayout.LayoutParams
        val ok = dialog.confirmBtn!!.layoutParams as RelativeLayout.LayoutParams
        // getRule returns 0 when no BELOW rule is set, so horizontal buttons are not placed one
        // under the other. Both are 119 dp converted with the display density, for example 119 px
        // at density 1.0.
        assertEquals(0, cancel.getRule(RelativeLayout.BELOW))
        val width = (119 * host.resources.displayMetrics.density).toInt()
        assertEquals(width, cancel.width)
        assertEquals(width, ok.width)

        val stacked = KitOkDialog(host, "Cancel the order?")
        // A second dialog is used for the vertical case, so the layout params read here come only
        // from the vertical setting.
        stacked.setButtonOrientation(BtnOrientation.VERTICAL)
        val below = stacked.cancelBtn!!.layoutParams as RelativeLayout.LayoutParams
        assertEquals(RelativeLayout.LayoutParams.MATCH_PARENT, below.width)
        assertEquals(RelativeLayout.LayoutParams.MATCH_PARENT, (stacked.confirmBtn!!.layoutParams as RelativeLayout.LayoutParams).width)
    }
}
