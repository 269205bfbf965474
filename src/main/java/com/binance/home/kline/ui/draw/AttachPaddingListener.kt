/*
 * Pads the parent of a view once, when it attaches: 12dp on top, 36dp at the bottom, with clipping
 * to padding turned off.
 */
package com.binance.home.kline.ui.draw

import android.view.View
import android.view.ViewGroup
import com.cloud.lib.common.ext.dp2Px

/**
 * 视图附加到窗口后设置父布局边距
 */
class AttachPaddingListener(private val target: View) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        target.removeOnAttachStateChangeListener(this@AttachPaddingListener)
        (v.parent as? ViewGroup)?.let {
            val base = 12.dp2Px(v.context)
            it.setPadding(0, base, 0, base * 3)
            it.clipToPadding = false
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
}
