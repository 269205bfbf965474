/*
 * Shows and hides the soft keyboard through the view's InputMethodManager, and detects it from the
 * window's visible frame.
 */
package com.cloud.lib.common.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardHelper {

    private fun imm(view: View) =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    @JvmStatic
    fun hideKeyboard(view: View) {
        imm(view).hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showSoftInput(view: View) {
        view.requestFocus()
        imm(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * The keyboard counts as shown when it covers more than a quarter of the window.
     */
    @JvmStatic
    fun isKeyboardShown(activity: Activity): Boolean {
        val root = activity.window.decorView
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        // With a 2000 px root and a visible bottom of 1200, 800 px are covered, which is more than
        // 500, so the keyboard reports as shown.
        return root.height - visible.bottom > root.height / 4
    }
}
