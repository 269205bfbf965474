/*
 * Tests TipDialog, the bottom-sheet base NuiBaseDialogFragment2 and the onSingleClick extension on
 * freshly set-up AppCompatActivity instances. TipDialog is checked for how its buttons route to
 * the listener, how it lays buttons out in each orientation, and what it does on a finished
 * activity. Sheet supplies the fragment with a plain TextView. The two sheet tests contrast
 * dismissing in show-and-hide mode, where the fragment and its dialog stay, with the default,
 * where the fragment goes. Fragment transactions and the click interval both run on the main
 * looper, which is idled or advanced by hand after each step.
 */
package com.cloud.lib.uikit

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.cloud.lib.uikit.dialog.ButtonOrientation
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.lib.uikit.ext.onSingleClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NuiDialogsTest {

    /**
     * Each call builds a new activity taken through create, start and resume, so a dialog has a
     * live window to attach to.
     */
    private fun activity(): AppCompatActivity =
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun tipDialogRoutesItsButtonsToConfirmAndCancel() {
        val dialog = TipDialog(activity(), "Delete this address?")
        assertTrue("the dialog shows itself when built", dialog.isShowing)
        val clicks = mutableListOf<String>()
        dialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
            override fun onCancelClick(view: View) { clicks += "cancel" }
            override fun onConfirmClick(view: View) { clicks += "confirm" }
        })
        dialog.getConfirmBtn()!!.performClick()
        dialog.getCancelBtn()!!.performClick()
        // With the text cancel in use, the cancel button is hidden and the text one shown. Both
        // reach onCancelClick, hence the two cancel entries.
        dialog.setUseTextCancel(true)
        assertEquals(View.VISIBLE, dialog.getTextCancelBtn()!!.visibility)
        assertEquals(View.GONE, dialog.getCancelBtn()!!.visibility)
        dialog.getTextCancelBtn()!!.performClick()
        assertEquals(listOf("confirm", "cancel", "cancel"), clicks)
        assertEquals("Delete this address?", dialog.getContentView()!!.text.toString())
    }

    @Test
    fun tipDialogPutsButtonsSideBySideOrStacked() {
        val dialog = TipDialog(activity(), "Proceed?")
        dialog.setButtonOrientation(ButtonOrientation.HORIZONTAL)
        // The same LayoutParams object is read again after switching back to vertical, so the
        // orientation change edits it in place.
        val confirm = dialog.getConfirmBtn()!!.layoutParams as RelativeLayout.LayoutParams
        val res = dialog.context.resources
        assertEquals(res.getDimensionPixelSize(R.dimen.horizontalButtonWidth), confirm.width)
        assertEquals(res.getDimensionPixelSize(R.dimen.horizontalButtonHeight), confirm.height)
        val cancel = dialog.getCancelBtn()!!.layoutParams as RelativeLayout.LayoutParams
        // RelativeLayout.getRule returns 0 when a rule is not set.
        assertEquals("side by side, cancel no longer sits below confirm", 0, cancel.getRule(RelativeLayout.BELOW))
        dialog.setButtonOrientation(ButtonOrientation.VERTICAL)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, confirm.width)
    }

    @Test
    fun tipDialogOnAFinishedActivityDoesNotShow() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // finish() marks the activity finishing without destroying it. A TipDialog built on it
        // stays hidden and has no content view.
        controller.get().finish()
        val dialog = TipDialog(controller.get(), "late")
        assertFalse(dialog.isShowing)
        assertNull(dialog.getContentView())
    }

    /**
     * A minimal concrete sheet whose content is one TextView, so the tests exercise only the base
     * class's show and dismiss handling.
     */
    class Sheet : NuiBaseDialogFragment2() {
        override fun onCreateCustomView(container: FrameLayout): View = TextView(container.context).apply { text = "sheet" }
    }

    @Test
    fun bottomSheetInShowAndHideModeKeepsItsInstance() {
        val activity = activity()
        val sheet = Sheet().apply { setUseShowAndHideMode(true) }
        sheet.showDialog(activity.supportFragmentManager, "sheet")
        // showDialog goes through the fragment manager; idling the main looper lets the pending
        // work run before the dialog is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet.dialog!!.isShowing)

        sheet.dismissDialog()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("hidden, not removed", sheet.isAdded)
        assertFalse(sheet.dialog!!.isShowing)

        // The dialog is kept to show that the second showDialog reuses it rather than building a
        // new one.
        val shownDialog = sheet.dialog
        sheet.showDialog(activity.supportFragmentManager, "sheet")
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(shownDialog, sheet.dialog)
        assertTrue(sheet.dialog!!.isShowing)
    }

    @Test
    fun bottomSheetWithoutTheModeIsRemovedOnDismiss() {
        val activity = activity()
        val sheet = Sheet()
        sheet.showDialog(activity.supportFragmentManager, "sheet")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet.isAdded)
        sheet.dismissDialog()
        shadowOf(Looper.getMainLooper()).idle()
        // Without show-and-hide mode the fragment is removed from the manager once dismissed.
        assertFalse(sheet.isAdded)
    }

    @Test
    fun singleClickDropsARepeatWithinTheInterval() {
        val view = View(activity())
        var count = 0
        view.onSingleClick { count++ }
        view.performClick()
        // The second click comes at the same looper time and falls within the interval, so it is
        // dropped.
        view.performClick()
        assertEquals(1, count)
        // Advancing the looper clock by 600 ms moves past the interval, so the next click counts
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
        assertEquals(2, count)
    }
}
