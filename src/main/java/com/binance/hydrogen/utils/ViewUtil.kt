package com.binance.hydrogen.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View

import androidx.viewpager.widget.ViewPager

/**
 * View Position Utils
 */
object ViewUtil {

    /**
     * get child relative to parent location
     *
     * @return the location [Rect]
     */
    fun getLocationInView(parent: View?, child: View?): Rect {
        if (parent == null || child == null) {
            throw IllegalArgumentException("parent and child can not be null .")
        }

        // When the child's context is not an Activity the walk has no decor stop and runs until
        // parent or the root.
        val decorView = if (child.context is Activity) {
            val activity = child.context as Activity
            activity.window.decorView
        } else {
            null
        }
        val rect = Rect()
        val offsetRect = Rect()
        // Same view returns its hit rect in its own parent's coordinates, with measured size
        // unused.
        if (child === parent) {
            child.getHitRect(rect)
            return rect
        }
        var tmp: View? = child
        // Sums each ancestor's left and top offsets until parent, the decor view or a detached
        // root is reached.
        loop@ while (tmp !== decorView) {
            if (tmp == null) {
                throw NullPointerException()
            } else {
                tmp.getHitRect(offsetRect)

                // Views with this class name are skipped when adding offsets but still walked
                // through.
                if (tmp.javaClass.simpleName != "NoSaveStateFrameLayout") {
                    rect.left = rect.left + offsetRect.left
                    rect.top = rect.top + offsetRect.top
                }

                val parentView = tmp.parent
                tmp = parentView as? View

                if (tmp != null) {
                    // A ViewPager's direct child, unless it is parent, is skipped and the pager
                    // itself becomes the next step, so the child's offset is not added.
                    if (tmp !== parent && tmp.parent != null && tmp.parent is ViewPager) {
                        tmp = tmp.parent as View
                    }
                }

                if (tmp == parent || tmp == null) {
                    break@loop
                }
            }
        }
        // Size comes from measured dimensions, so before measure it is zero.
        rect.right = rect.left + child.measuredWidth
        rect.bottom = rect.top + child.measuredHeight

        return rect
    }

    /**
     * Get the coordinates of the view on the screen, or in its window
     *
     * @param view the view to get the location
     * @param outLocation the output location, x at index 0 and y at index 1
     * @param cutouts use screen coordinates instead of window coordinates, by default: false
     */
    fun getDisplayLocation(view: View, outLocation: IntArray, cutouts: Boolean = false) {
        if (cutouts) {
            view.getLocationOnScreen(outLocation)
        } else {
            view.getLocationInWindow(outLocation)
        }
    }
}
