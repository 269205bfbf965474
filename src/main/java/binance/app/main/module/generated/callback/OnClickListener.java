/*
 * Adapts a platform click listener to a shared callback: each instance holds a fixed source id
 * and, on every click, forwards that id and the view to its Listener, then reports the click to
 * the analytics auto-track helper.
 */
package binance.app.main.module.generated.callback;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
        // Tracking runs only after the callback returns normally.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
