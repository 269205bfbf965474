/*
 * A Runnable that shows the liveness screen's progress layout and animates its progress indicator
 * with a ValueAnimator. Each frame's value goes to a ProgressUpdateListener that is handed this
 * runnable.
 */
package zalmera;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Moves the recording progress bar to endValue (inverse: from endValue down to 0), starting after
 * startDelay ms and ending at endDelay ms.
 */
public class ProgressAnimationRunnable implements Runnable {
    public final ActiveLivenessBaseFragment fragment;
    private final int startDelay;
    private final int endDelay;
    private final int endValue;
    private final boolean inverse;

    public ProgressAnimationRunnable(ActiveLivenessBaseFragment fragment, int startDelay, int endDelay, int endValue, boolean inverse) {
        this.fragment = fragment;
        this.startDelay = startDelay;
        this.endDelay = endDelay;
        this.endValue = endValue;
        this.inverse = inverse;
    }

    @Override
    public void run() {
        fragment.progressLayout.setVisibility(View.VISIBLE);
        // A forward run starts from the indicator's current progress, so a run carries on from
        // where an earlier one stopped (30 to 100, for instance). An inverse run always starts at
        // endValue, whatever the bar shows.
        ValueAnimator animator = inverse ? ValueAnimator.ofInt(endValue, 0)
                : ValueAnimator.ofInt(fragment.progressIndicator.getProgress(), endValue);
        animator.setStartDelay(startDelay);
        // The duration is the gap between the two delays: 500 and 3000 give 2500 ms. An endDelay
        // below startDelay becomes 0, so setDuration never receives a negative value.
        animator.setDuration(Math.max(0, endDelay - startDelay));
        animator.addUpdateListener(new ProgressUpdateListener(this));
        animator.start();
    }
}
