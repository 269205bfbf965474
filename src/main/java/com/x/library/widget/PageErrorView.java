package com.x.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.x.library.R;

/**
 * A page's load-error panel: a tap on it hands the retry to the page's listener; dismiss() hides it.
 */
public class PageErrorView extends TextView {

    /** The page's retry, called when the panel is tapped. */
    public abstract static class OnClickListener {
        public abstract void onClickListener();
    }

    public PageErrorView(Context context) {
        this(context, null);
    }

    public PageErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageErrorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setGravity(Gravity.CENTER);
        if (getText().length() == 0) setText(R.string.data_error);
    }

    public void setOnClickListener(final OnClickListener listener) {
        super.setOnClickListener(listener == null ? null : (View.OnClickListener) v -> listener.onClickListener());
    }

    public void dismiss() {
        setVisibility(View.GONE);
    }
}
