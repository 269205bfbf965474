/*
 * Checks FinanceTipsTextView's tap path. performClick on the label must show a TipDialog whose
 * content text equals tipText. A ClickableSpan inside that content must find the dialog already
 * closed when its onClick runs. The span records isShowing at the moment it runs, so the test pins
 * down that the dialog is dismissed before the link runs.
 */
package com.cloud.lib.common.ui.tipstextview

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cloud.lib.uikit.dialog.TipDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FinanceTipsTextViewTest {

    @Test
    fun tappingTheLabelShowsItsTipAndALinkInTheTipClosesTheDialogFirst() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val label = FinanceTipsTextView(activity).apply { text = "Market cap" }
        activity.setContentView(label)

        val tip = SpannableString("Price times supply. Learn more")
        var dialogOpenWhenLinkRan: Boolean? = null
        // The span covers index 20 to the end, which is the words Learn more.
        tip.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                dialogOpenWhenLinkRan = (ShadowDialog.getLatestDialog() as TipDialog).isShowing
            }
        }, 20, tip.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        label.tipText = tip
        label.performClick()

        val dialog = ShadowDialog.getLatestDialog() as TipDialog
        assertTrue(dialog.isShowing)
        val content = dialog.getContentView()!!
        assertEquals(tip.toString(), content.text.toString())
        // The span is looked up in the dialog's shown text, not in tip. single() requires exactly
        // one ClickableSpan there, and calling it must reach the link above, which records false
        // if the dialog closed first.
        val link = (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java).single()
        link.onClick(content)
        assertEquals(false, dialogOpenWhenLinkRan)
        assertFalse(dialog.isShowing)
    }
}
