package com.meltenia.base.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A lifecycle-aware observable that sends only new updates after subscription, used for events like
 * navigation and Snackbar messages.
 * <p>
 * This avoids a common problem with events: on configuration change (like rotation) an update is
 * emitted if the observer is active. This LiveData only calls the observable if there's an explicit
 * call to setValue() or call().
 * <p>
 * Note that only one observer is going to be notified of changes.
 */

public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * Set on each setValue and cleared by the first wrapper that delivers it, so one update
     * reaches just one observer.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {

        // Observe the internal MutableLiveData
        super.observe(owner, t -> {
            // compareAndSet makes delivery happen once: replays after rotation find the flag false
            // and are skipped.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @Override
    public void setValue(T t) {
        pending.set(true);
        super.setValue(t);
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    public void call() {
        // Sends null as the value, so observers must accept null.
        setValue(null);
    }
}
