/*
 * Text view that always reports it can be pulled both down and up, so a pull-to-refresh container
 * may start either gesture at any time.
 */
package com.x.library.pullableview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;


public class PullableTextView extends AppCompatTextView implements Pullable {

    public boolean pullDownEnabled = true, pullUpEnabled = true;

    public PullableTextView(Context context) {
        super(context);
    }

    public PullableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean canPullDown() {
        // Returns true unconditionally; the scroll position is not checked in either direction.
        return true;
    }

    @Override
    public boolean canPullUp() {
        return true;
    }
}
