/*
 * A URL span with no URL whose only change is drawing its text in linkColor.
 */
package com.app.library.utils;

import android.text.TextPaint;
import android.text.style.URLSpan;

class LinkSpan extends URLSpan {

    public int linkColor;

    @Override
    public void updateDrawState(TextPaint ds) {
        // The superclass applies link styling first, so the color set next overrides the default
        // link color.
        super.updateDrawState(ds);
        ds.setColor(linkColor);
    }

    protected LinkSpan() {
        super((String) null);
    }
}
