/*
 * Tab indicator that follows page changes and receives the list of per-tab position data.
 */
package com.velnenor.android.uikit.tabs.indicators;

import com.velnenor.android.uikit.tabs.PageChangeListener;
import com.velnenor.android.uikit.tabs.PositionData;

import java.util.List;

public interface IIndicator extends PageChangeListener {

    void onPositionDataProvide(List<PositionData> list);
}
