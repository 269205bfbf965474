/*
 * Failure callback for a detection task: it logs the exception under the post-process log period
 * and sets the fragment's capture state back to idle.
 */
package face.feedback;

import com.google.android.gms.tasks.OnFailureListener;

import io.talviren.android.commons.logger.LogHeader;
import io.talviren.android.commons.logger.LogItem;

import zalmera.FaceCameraBaseFragment;

public class DetectionFailureListener implements OnFailureListener {

    public final FaceCameraBaseFragment controller;

    public DetectionFailureListener(FaceCameraBaseFragment controller) {
        this.controller = controller;
    }

    @Override
    public void onFailure(Exception e) {
        LogHeader.shared.error(e, LogItem.LogPeriod.postProcess);
        controller.captureState = ProcessState.idle;
    }

}
