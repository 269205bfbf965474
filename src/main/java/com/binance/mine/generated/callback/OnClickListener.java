/*
 * Routes a view's click to a shared listener, passing the source id the listener was created with.
 * It then records the click for analytics through the Sensors Data helper. The implementer of
 * Listener tells apart the views that share it by that id.
 */
package com.binance.mine.generated.callback;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(View callbackArg_0) {
        // The listener runs before tracking, so if the listener throws, the click is not tracked.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
        SensorsDataAutoTrackHelper.trackViewOnClick(callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int dataBindingCallbackId,
                android.view.View callbackArg_0);
    }
}
