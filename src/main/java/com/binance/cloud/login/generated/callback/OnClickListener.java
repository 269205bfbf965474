/*
 * Turns a view click into a Listener callback tagged with the source id fixed at construction, so
 * one listener can tell many views apart.
 */
package com.binance.cloud.login.generated.callback;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class OnClickListener implements android.view.View.OnClickListener{
    final Listener mListener;
    final int mSourceId ;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }

    @Override
    public void onClick(View arg0) {
        this.mListener._internalCallbackOnClick(this.mSourceId, arg0);
        // Tracking runs after the listener returns, so if the listener throws, the click is not
        // tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }
}
