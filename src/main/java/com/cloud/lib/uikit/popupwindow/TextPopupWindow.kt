/*
 * Text popup built on the lifecycle-aware popup, neither focusable nor closed by outside touches,
 * with width set to maxWidth and height taken from a dimension resource. The init block inflates
 * the layout, sets it as the content view, measures it, then finds the text view and sets the
 * initial text. updateText changes that text later.
 */
package com.cloud.lib.uikit.popupwindow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.cloud.lib.uikit.R
import com.cloud.lib.uikit.ext.dimenToPx


/**
 * Simple text popup.
 */
class TextPopupWindow(
    context: Context,
    private var maxWidth: Int,
    private val content: String
) : LifecyclePopupWindow(context) {

    private var contentText: TextView? = null

    init {
        isFocusable = false
        isOutsideTouchable = false
        // Inflated with no parent.
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_text_window, null, false)
        width = maxWidth
        height = R.dimen.text_popup_height.dimenToPx(context)
        contentView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED)
        bindContentView()
    }

    /**
     * contentText stays null if the layout has no view with this id, in which case updateText does
     * nothing.
     */
    private fun bindContentView() {
        contentText = contentView
            ?.findViewById(R.id.tv_popup_content)
        contentText?.maxWidth = maxWidth
        contentText?.text = content
    }

    fun updateText(text: String) {
        contentText?.text = text
    }
}
