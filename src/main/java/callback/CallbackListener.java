package callback;

/**
 * Data binding's click callback: forwards a click to the binding together with a fixed source id,
 * so one binding serves the clicks of many views.
 */
public final class CallbackListener implements android.view.View.OnClickListener {
  final CallbackHandler mListener;

  final int mSourceId;

  public CallbackListener(CallbackHandler listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onClick(android.view.View callbackArg_0) {
    mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(callbackArg_0);
  }

  public interface CallbackHandler {
    void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
  }
}
