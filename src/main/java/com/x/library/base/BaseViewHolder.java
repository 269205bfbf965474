package com.x.library.base;

import android.view.View;

/**
 * The row holder of the library's list adapters: a ViewHolder that finds the row's views by id.
 */
public class BaseViewHolder extends ViewHolder {

    public BaseViewHolder(View v) {
        super(v);
    }

    public View findViewById(int id) {
        return findView(id);
    }
}
