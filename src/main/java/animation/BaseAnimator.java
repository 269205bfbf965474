package animation;

import java.util.ArrayList;
import java.util.List;

/**
 * An animation that tells its listeners when it starts, ends and repeats.
 */
public abstract class BaseAnimator {

    public interface IAnimatorListener {
        void onAnimationStart(BaseAnimator animation);

        void onAnimationEnd(BaseAnimator animation);

        void onAnimationRepeat(BaseAnimator animation);
    }

    private final List<IAnimatorListener> listeners = new ArrayList<>();

    public abstract void start();

    public void addListener(IAnimatorListener listener) {
        listeners.add(listener);
    }

    public void removeAllListeners() {
        listeners.clear();
    }

    // Each dispatch walks a copy, since a listener may remove the listeners while it is told.
    protected void dispatchStart() {
        for (IAnimatorListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationStart(this);
        }
    }

    protected void dispatchEnd() {
        for (IAnimatorListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationEnd(this);
        }
    }

    protected void dispatchRepeat() {
        for (IAnimatorListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationRepeat(this);
        }
    }
}
