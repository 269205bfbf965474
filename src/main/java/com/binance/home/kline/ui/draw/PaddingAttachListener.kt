/*
 * On the first window attach, unregisters itself from target, then gives the attached view's
 * parent 8dp padding on every side and stops clipping children to it; without a ViewGroup parent
 * nothing changes.
 */
package com.binance.home.kline.ui.draw

import android.view.View
import android.view.ViewGroup
import com.cloud.lib.common.ext.dp2Px

class PaddingAttachListener(
    private val target: View
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        target.removeOnAttachStateChangeListener(this)

        (v.parent as? ViewGroup)?.let { parent ->
            val padding = 8.dp2Px(parent.context)
            parent.setPadding(padding, padding, padding, padding)
            parent.clipToPadding = false
        }
    }

    override fun onViewDetachedFromWindow(v: View) = Unit
}
