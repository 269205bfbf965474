/*
 * Wraps a single view and finds its children by id, returning null when no view is held.
 */
package com.x.library.base;

import android.view.View;


public class ViewHolder {

    public View view;

    public ViewHolder(View v) {
        this.view = v;
    }

    @SuppressWarnings("unchecked")
    public final <T extends View> T findView(int id) {
        if (view == null) return null;
        return (T) view.findViewById(id);
    }
}
