/*
 * Turns a View click into a call on the Listener with the fixed source id given at construction,
 * so one Listener can tell several views apart. After that call returns, the clicked view is also
 * passed to an auto-tracking helper.
 */
package binance.app.wallet.module.generated.callback;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class OnClickListener implements android.view.View.OnClickListener{
    final Listener mListener; final int mSourceId;
    public OnClickListener(@Nullable Listener listener, int sourceId) {
        mListener = listener; mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
        SensorsDataAutoTrackHelper.trackViewOnClick(callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
