/*
 * Callback contract for tab selection: a boolean check before switching, a notice after switching,
 * and a repeated tap on the same tab.
 */
package com.velnenor.android.uikit.bottombar.listener;

public interface OnTabItemSelectedListener {

    boolean onBeforeSelected(String lastLabel, String selectLabel);

    void onSelected(String lastLabel, String selectLabel, int lastIndex, int selectIndex);

    void onRepeat(String label, int index);
}
