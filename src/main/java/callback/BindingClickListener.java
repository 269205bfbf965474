package callback;

/**
 * Data binding's click callback: forwards a click to the binding together with a fixed source id,
 * so one binding serves the clicks of many views.
 */
public final class BindingClickListener implements android.view.View.OnClickListener {
  final ClickCallback mListener;

  final int mSourceId;

  public BindingClickListener(ClickCallback listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onClick(android.view.View callbackArg_0) {
    mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(callbackArg_0);
  }

  public interface ClickCallback {
    void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
  }

  public interface BindingClickHandler extends ClickCallback {
  }
}
