/*
 * Link movement method that, when no link consumed the touch, turns ACTION_UP into a click on the
 * TextView's parent, so the surrounding row still gets its click.
 */
package com.cloud.lib.common.widget

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView

/**
 *
 * 绕过LinkMovement#onTouchEvent只要有点击事件就被拦截消费的坑
 */
object ClickLinkMovementMethod : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable?, event: MotionEvent): Boolean {
        val onTouchEvent = super.onTouchEvent(widget, buffer, event)
        // A link handled the event, so the parent must not also receive a click.
        if (onTouchEvent) {
            return onTouchEvent
        }

        if (event.action == MotionEvent.ACTION_UP) {
            (widget.parent as? ViewGroup)?.performClick()
        }
        return onTouchEvent
    }
}
