/*
 * Extends the slide-controllable pager so an optional indicator view moves along with paging, by
 * shifting the indicator's left margin on every scroll callback.
 */
package com.x.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class IndexViewPager extends IsSlideViewPager {

    public View indexView;

    public IndexViewPager(Context context) {
        super(context);
    }

    public IndexViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndex(View view) {
        this.indexView = view;
    }
    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        super.onPageScrolled(position, offset, offsetPixels);
        if (indexView != null) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) indexView.getLayoutParams();
            // The margin is (position + offset) times the indicator's own width. For example,
            // halfway from page 1 to page 2 with a 100px indicator gives 150px. The indicator must
            // use MarginLayoutParams, or the cast fails.
            lp.setMargins((int) (position * (indexView.getWidth()) + offset * (indexView.getWidth())), 0, 0, 0);
            indexView.setLayoutParams(lp);
        }
    }

}
