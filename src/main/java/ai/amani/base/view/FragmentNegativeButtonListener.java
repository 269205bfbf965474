/*
 * Negative-button handler for BaseFragment.showAlert: it dismisses the dialog, passes the click to
 * the optional callback, and then reports the click to Sensors Data tracking.
 */
package ai.amani.base.view;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class FragmentNegativeButtonListener implements DialogInterface.OnClickListener {
    public final BaseFragment.ActionCallback callback;

    public FragmentNegativeButtonListener(BaseFragment.ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // A null callback is allowed; the dialog is still dismissed and the click is still
        // tracked.
        if (callback != null) {
            callback.onNegativeBtnClick();
        }
        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
    }
}
