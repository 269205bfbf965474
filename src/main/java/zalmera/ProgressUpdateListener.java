/*
 * Copies each animated value into the fragment's progress indicator, reaching the fragment through
 * the owning ProgressAnimationRunnable.
 */
package zalmera;

import android.animation.ValueAnimator;

public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final ProgressAnimationRunnable runnable;
  public ProgressUpdateListener(ProgressAnimationRunnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // The cast needs an int animator such as one from ValueAnimator.ofInt; a float animator would
    // throw ClassCastException.
    int animatedValue = (int) animation.getAnimatedValue();
    runnable.fragment.progressIndicator.setProgress(animatedValue);
  }
}
