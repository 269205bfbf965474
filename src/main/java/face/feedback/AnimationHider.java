/*
 * Hides the animation view and stops its playback when that view exists, and clears the cached
 * animation resource id on the fragment.
 */
package face.feedback;

import android.view.View;

import zalmera.FaceCameraBaseFragment;

public class AnimationHider implements Runnable {
    public final FaceCameraBaseFragment controller;

    public AnimationHider(FaceCameraBaseFragment controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        // Clearing the cached id first lets AnimationStarter play the same resource again on its
        // next run.
        controller.cachedInteger = null;
        if (controller.animationView != null) {
            controller.animationView.setVisibility(View.INVISIBLE);
            controller.animationView.cancelAnimation();
        }
    }
}
