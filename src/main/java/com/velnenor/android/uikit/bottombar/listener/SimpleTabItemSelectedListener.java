/*
 * Reduced selection callback that gets only indices. The new index comes first, then the previous
 * one.
 */
package com.velnenor.android.uikit.bottombar.listener;

public interface SimpleTabItemSelectedListener {

    void onSelected(int selectIndex, int lastIndex);
}
