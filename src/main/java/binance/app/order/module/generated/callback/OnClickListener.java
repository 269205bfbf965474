/*
 * Turns a View click into a call on one shared Listener, passing a fixed source id so a single
 * owner can tell its clickable views apart, and then reports the click to the analytics auto-track
 * helper.
 */
package binance.app.order.module.generated.callback;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(View arg0) {
        this.mListener._internalCallbackOnClick(mSourceId, arg0);
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
