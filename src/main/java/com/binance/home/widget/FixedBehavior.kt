/*
 * Pins an AppBarLayout by passing 0 to the parent offset setter whatever offset is requested, so
 * scrolling never moves the bar. On each layout it looks up the view with id R.id.j5 in the
 * coordinator and keeps it in targetView.
 */
package com.binance.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.binance.home.R
import com.google.android.material.appbar.AppBarLayout

class FixedBehavior(context: Context,
                    attrs: AttributeSet
) : AppBarLayout.Behavior(context, attrs) {

    private var targetView:View? = null

    override fun setTopAndBottomOffset(offset: Int): Boolean {
        // 始终强制偏移为 0 以禁止滑动
        return if ( targetView?.visibility == View.VISIBLE) {
            super.setTopAndBottomOffset(0)
        } else {
            super.setTopAndBottomOffset(0)
        }
    }

    override fun onLayoutChild(
        parent: CoordinatorLayout,
        abl: AppBarLayout,
        layoutDirection: Int
    ): Boolean {
        // Re-queried on every layout pass; it is null when no such view exists.
        targetView = parent.findViewById<View>(R.id.j5)
        return super.onLayoutChild(parent, abl, layoutDirection)
    }

}
