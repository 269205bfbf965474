package animation;

import android.view.View;
import android.view.animation.Animation;

/**
 * Ends a hide animation by taking the view out of the layout (GONE); a show animation leaves the
 * view as it is.
 */
public class VisibilityAnimationListener implements Animation.AnimationListener {

    private final boolean hide;
    private final View view;

    public VisibilityAnimationListener(boolean hide, View view) {
        this.hide = hide;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (hide) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
