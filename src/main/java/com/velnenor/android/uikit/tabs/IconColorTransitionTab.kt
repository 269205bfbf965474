package com.velnenor.android.uikit.tabs

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * Holds separate compound drawables for the selected and unselected states; only the padding is
 * pushed to contentView here.
 */
class IconColorTransitionTab internal constructor(context: Context) : ColorTransitionTab(context) {
    fun setCompoundDrawablePadding(
        padding: Int
    ) {
        // Sets the gap between the text and any compound drawable on contentView.
        contentView.compoundDrawablePadding = padding
    }

    /**
     * Sets the Drawables (if any) to appear to the left of, above, to the
     * right of, and below the text when selected.
     *
     * @param left   the left Drawable.
     * @param top    the top Drawable.
     * @param right  the right Drawable.
     * @param bottom the bottom Drawable.
     * @see TextView.setCompoundDrawablesWithIntrinsicBounds
     */
    fun setSelectedCompoundDrawablesWithIntrinsicBounds(
        left: Drawable? = null,
        top: Drawable? = null,
        right: Drawable? = null,
        bottom: Drawable? = null
    ) {
        // Only stores the four drawables; nothing here applies them to contentView, and each
        // omitted side becomes null.
        selectedLeft = left
        selectedTop = top
        selectedRight = right
        selectedBottom = bottom
    }

    fun setUnselectedCompoundDrawablesWithIntrinsicBounds(
        left: Drawable? = null,
        top: Drawable? = null,
        right: Drawable? = null,
        bottom: Drawable? = null
    ) {
        // Overwrites all four unselected drawables, so any side left out is cleared to null.
        unselectedLeft = left
        unselectedTop = top
        unselectedRight = right
        unselectedBottom = bottom
    }

    /**
     * Readable from outside, but only the two setter methods above can change these.
     */
    var selectedLeft: Drawable? = null
        private set
    var selectedTop: Drawable? = null
        private set
    var selectedRight: Drawable? = null
        private set
    var selectedBottom: Drawable? = null
        private set
    var unselectedLeft: Drawable? = null
        private set
    var unselectedTop: Drawable? = null
        private set
    var unselectedRight: Drawable? = null
        private set
    var unselectedBottom: Drawable? = null
        private set
}
