/*
 * Forwards each click, tagged with the fixed source id it was built with, to one shared Listener,
 * so a single object can handle many views by id; the click is then reported to Sensors Data
 * auto-tracking.
 */
package binance.app.kyc.module.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
  final Listener mListener;

  final int mSourceId;

  public OnClickListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onClick(android.view.View callbackArg_0) {
    mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    // Tracking runs after the listener returns, so if the listener throws, tracking is skipped.
    com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(callbackArg_0);
  }

  public interface Listener {
    void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
  }
}
