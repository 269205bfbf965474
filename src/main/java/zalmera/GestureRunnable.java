package zalmera;

import android.view.View;

/** Plays a gesture's animation on the active-liveness screen (on the UI thread). */
public class GestureRunnable implements Runnable {
    private final ActiveLivenessBaseFragment fragment;
    private final int resourceId;

    public GestureRunnable(ActiveLivenessBaseFragment fragment, int resourceId) {
        this.fragment = fragment;
        this.resourceId = resourceId;
    }

    @Override
    public void run() {
        fragment.faceAnimationView.setAnimation(resourceId);
        fragment.faceAnimationView.setVisibility(View.VISIBLE);
        fragment.faceAnimationView.playAnimation();
    }
}
