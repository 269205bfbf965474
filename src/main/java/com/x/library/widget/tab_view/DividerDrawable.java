/*
 * Transparent ColorDrawable whose intrinsic size is its latest bounds, so LinearLayout, which
 * sizes dividers by intrinsic width and height, leaves a gap of whatever size setBounds gave it.
 */
package com.x.library.widget.tab_view;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;

public class DividerDrawable extends ColorDrawable {
    public Rect bounds;

    /**
     * Creates a new ColorDrawable with the specified color.
     *
     * @param color The color to draw.
     */
    public DividerDrawable(int color) {
        super(color);
    }


    @Override
    public int getIntrinsicWidth() {
        // Zero until bounds are first set.
        return bounds == null ? 0 : (bounds.right - bounds.left);
    }

    @Override
    public int getIntrinsicHeight() {
        return bounds == null ? 0 : (bounds.bottom - bounds.top);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        this.bounds = bounds;
    }

    @Override
    public void setBounds(Rect bounds) {
        super.setBounds(bounds);
    }
}
