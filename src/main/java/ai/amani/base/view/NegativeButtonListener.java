/*
 * Negative-button handler for BaseActivity.showAlert: it dismisses the dialog, passes the click to
 * the optional callback, and then reports the click to Sensors Data tracking.
 */
package ai.amani.base.view;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class NegativeButtonListener implements DialogInterface.OnClickListener {
    public final BaseActivity.ActionCallback callback;

    public NegativeButtonListener(BaseActivity.ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // A null callback only skips the notification; dismissal and tracking still happen.
        if (callback != null) {
            callback.onNegativeBtnClick();
        }
        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
    }
}
