/*
 * Shows the fragment's animation view and plays the given raw animation resource, unless that
 * resource is already the cached one.
 */
package face.feedback;

import android.view.View;

import zalmera.FaceCameraBaseFragment;

public class AnimationStarter implements Runnable {
    public final FaceCameraBaseFragment controller;
    public final int animationRes;

    public AnimationStarter(FaceCameraBaseFragment controller, int animationRes) {
        this.controller = controller;
        this.animationRes = animationRes;
    }

    @Override
    public void run() {
        // The Integer is compared by value; a null cache, as AnimationHider leaves it, always
        // starts playback. Repeat requests for the current resource do nothing, so a running
        // animation is not restarted.
        if (controller.cachedInteger == null || !controller.cachedInteger.equals(animationRes)) {
            controller.cachedInteger = animationRes;
            controller.animationView.setVisibility(View.VISIBLE);
            controller.animationView.setAnimation(animationRes);
            controller.animationView.playAnimation();
        }
    }
}
