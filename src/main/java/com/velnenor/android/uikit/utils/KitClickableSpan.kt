package com.velnenor.android.uikit.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/** Runs the action on a tap and draws its text in one colour, underlined only when asked. */
class KitClickableSpan(
    private val color: Int,
    private val showUnderline: Boolean,
    private val action: () -> Unit
) : ClickableSpan() {
    override fun onClick(widget: View) {
        action()
        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = showUnderline
    }
}
