/*
 * Keeps one BusLiveData per string key in a static map, created on first request and shared by all
 * callers of that key. Each channel counts the values set on it, and each observer is wrapped in a
 * SkipObserver that remembers the count at subscription. That way LiveData's replay of the current
 * value is dropped for observe and kept for observeSticky. With observerAlwaysBeActive(true),
 * later subscriptions use observeForever and are removed by a lifecycle observer on ON_DESTROY.
 */
package com.x.library.livebus;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * Events by key between screens. observe sees only what is posted after it; observeSticky also the
 * last value. An observer that is always active gets events while its owner is in the background,
 * until the owner is destroyed.
 */
public final class LiveBus {
    /**
     * Nothing here removes a channel, so a key keeps its last value for as long as the map lives.
     */
    private static final Map<String, BusLiveData<Object>> channels = new HashMap<>();

    private LiveBus() {
    }

    public static BusLiveData<Object> get(String key) {
        return get(key, Object.class);
    }

    /**
     * The Class argument only fixes T for the caller; a key returns the same channel whatever type
     * is asked for. The method is synchronized so two threads asking for a new key get one
     * channel.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T> BusLiveData<T> get(String key, Class<T> type) {
        BusLiveData<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new BusLiveData<>();
            channels.put(key, channel);
        }
        return (BusLiveData<T>) channel;
    }

    public static class BusLiveData<T> extends MutableLiveData<T> {
        /**
         * Read only when an observer is attached, so it must be set before observe or
         * observeSticky to take effect.
         */
        private boolean alwaysActive;
        /**
         * Values sent with postValue also count, since LiveData hands them to setValue on the main
         * thread.
         */
        private int version;

        public BusLiveData<T> observerAlwaysBeActive(boolean alwaysActive) {
            this.alwaysActive = alwaysActive;
            return this;
        }

        public void post(T value) {
            // From another thread postValue is used, and several posts made before the main thread
            // runs may reach observers as only the last one.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setValue(value);
            } else {
                postValue(value);
            }
        }

        @Override
        public void setValue(T value) {
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            // Taking the current count skips the replayed value. Example: after two sets version
            // is 2, so the replay fails 2 > 2 and the third set passes with 3 > 2.
            attach(owner, new SkipObserver(observer, version));
        }

        public void observeSticky(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            // A since of 0 lets the replayed value through whenever anything has been set.
            attach(owner, new SkipObserver(observer, 0));
        }

        private void attach(LifecycleOwner owner, final Observer<T> observer) {
            if (!alwaysActive) {
                super.observe(owner, observer);
                return;
            }
            observeForever(observer);
            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // Both the bus observer and this lifecycle observer are dropped, so neither
                    // outlives the owner.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        removeObserver(observer);
                        source.getLifecycle().removeObserver(this);
                    }
                }
            });
        }

        /** Hands on the values set after the version it was made at. */
        private class SkipObserver implements Observer<T> {
            private final Observer<? super T> observer;
            private final int since;

            SkipObserver(Observer<? super T> observer, int since) {
                this.observer = observer;
                this.since = since;
            }

            @Override
            public void onChanged(T value) {
                if (version > since) {
                    observer.onChanged(value);
                }
            }
        }
    }
}
