package face.feedback;

import android.os.CountDownTimer;

import java.io.File;

import zalmera.ActiveLivenessBaseFragment;

/**
 * The countdown before a liveness video: when it ends the camera records the gesture into the file
 * for the screen's countdownMillis.
 */
public class VideoCountdownTimer extends CountDownTimer {
    private final ActiveLivenessBaseFragment fragment;
    private final File video;

    public VideoCountdownTimer(ActiveLivenessBaseFragment fragment, long millisInFuture, long countDownInterval, File video) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
        this.video = video;
        ActiveLivenessBaseFragment.setCountdownActive(fragment, true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        ActiveLivenessBaseFragment.setCountdownActive(fragment, false);
        fragment.cameraView.takeVideo(video, fragment.countdownMillis);
    }
}
