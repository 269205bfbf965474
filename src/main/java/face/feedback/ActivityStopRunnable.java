package face.feedback;

import zalmera.ActiveLivenessBaseFragment;

/** Stops what the active-liveness screen has running: its countdown and a recording under way. */
public class ActivityStopRunnable implements Runnable {
    private final ActiveLivenessBaseFragment fragment;

    public ActivityStopRunnable(ActiveLivenessBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.countdownTimer != null) {
            fragment.countdownTimer.cancel();
            ActiveLivenessBaseFragment.setCountdownActive(fragment, false);
        }
        if (fragment.cameraView != null && fragment.cameraView.isTakingVideo()) {
            fragment.cameraView.stopVideo();
        }
    }
}
