/*
 * Wraps one ValueAnimator and forwards its events. Each frame goes to the update listeners with
 * this wrapper, and they read the current number from it through getAnimatedValue. Start, end and
 * repeat go through BaseAnimator's dispatch methods to its listeners. Values, duration and
 * interpolator are all stored on the wrapped animator.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Animates a number between the values it is given (on the platform's ValueAnimator) and hands
 * each frame's value to its update listeners.
 */
public class NumberAnimator extends BaseAnimator {

    public interface IAnimatorUpdateListener {
        void onAnimationUpdate(NumberAnimator animator);
    }

    private final ValueAnimator animator = new ValueAnimator();
    private final List<IAnimatorUpdateListener> updateListeners = new ArrayList<>();

    public NumberAnimator() {
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Walks a copy, so a listener may call removeAllUpdateListeners during a frame
                // without breaking the loop.
                for (IAnimatorUpdateListener listener : new ArrayList<>(updateListeners)) {
                    // Passes the wrapper, not the ValueAnimator, so listeners read the value
                    // through getAnimatedValue.
                    listener.onAnimationUpdate(NumberAnimator.this);
                }
            }
        });
        // One platform listener serves every BaseAnimator listener, including ones added later,
        // because each event goes through the dispatch methods.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                dispatchStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                dispatchEnd();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                dispatchRepeat();
            }
        });
    }

    /**
     * Returns this so calls can be chained; the other setters return nothing.
     */
    public NumberAnimator setDuration(long duration) {
        animator.setDuration(duration);
        return this;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    public void setIntValues(int... values) {
        animator.setIntValues(values);
    }

    /**
     * An Integer once setIntValues has given values, and null before that.
     */
    public Object getAnimatedValue() {
        return animator.getAnimatedValue();
    }

    public void addUpdateListener(IAnimatorUpdateListener listener) {
        updateListeners.add(listener);
    }

    public void removeAllUpdateListeners() {
        updateListeners.clear();
    }

    @Override
    public void start() {
        // ValueAnimator must be started on a thread with a Looper; frames and events then arrive
        // on that thread.
        animator.start();
    }
}
