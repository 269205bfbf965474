package androidx.lifecycle;

/**
 * The LiveData of the event bus (eventbus.EventBus3): its version can be read, and an observer
 * bound to a lifecycle gets values while its owner is at least at observerActiveLevel()
 * (STARTED, as for any LiveData, unless a subclass names another state).
 */
public class BusLiveData<T> extends MutableLiveData<T> {

    @Override
    public int getVersion() {
        return super.getVersion();
    }

    public Lifecycle.State observerActiveLevel() {
        return Lifecycle.State.STARTED;
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Lifecycle.State level = observerActiveLevel();
        if (level == Lifecycle.State.STARTED) {
            super.observe(owner, observer);
            return;
        }
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        owner.getLifecycle().addObserver(new LevelBoundObserver(observer, level));
    }

    /** Attaches the observer while the owner is at least at the level, and drops it when destroyed. */
    private final class LevelBoundObserver implements LifecycleEventObserver {
        private final Observer<? super T> observer;
        private final Lifecycle.State level;
        private boolean attached;

        LevelBoundObserver(Observer<? super T> observer, Lifecycle.State level) {
            this.observer = observer;
            this.level = level;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            Lifecycle.State state = source.getLifecycle().getCurrentState();
            boolean active = state.isAtLeast(level);
            if (active && !attached) {
                attached = true;
                observeForever(observer);
            } else if (!active && attached) {
                attached = false;
                removeObserver(observer);
            }
            if (state == Lifecycle.State.DESTROYED) {
                source.getLifecycle().removeObserver(this);
            }
        }
    }
}
