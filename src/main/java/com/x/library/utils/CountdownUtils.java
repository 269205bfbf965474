package com.x.library.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs countdowns on the main thread: each added callback starts at once and is told the time left
 * every interval until its end time is reached.
 */
public class CountdownUtils {
    private static CountdownUtils instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<CountdownCallback> callbacks = new ArrayList<>();

    public static synchronized CountdownUtils getInstance() {
        if (instance == null) {
            instance = new CountdownUtils();
        }
        return instance;
    }

    /** Starts the callback's countdown; a callback already running restarts. */
    public void addCountdownCallback(final CountdownCallback callback) {
        if (callback == null) {
            return;
        }
        handler.removeCallbacks(callback.tick);
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        callback.startAt = SystemClock.elapsedRealtime();
        callback.onStart();
        callback.tick.run();
    }

    /** Stops the callback's countdown; a running one is told onCancel. */
    public void removeCountdownCallback(CountdownCallback callback) {
        if (callback != null && callbacks.remove(callback)) {
            handler.removeCallbacks(callback.tick);
            callback.onCancel();
        }
    }

    public abstract static class CountdownCallback {
        private final long totalTime;
        private final long endTime;
        private final long interval;
        private long startAt;

        private final Runnable tick = new Runnable() {
            @Override
            public void run() {
                long left = totalTime - (SystemClock.elapsedRealtime() - startAt);
                CountdownUtils utils = getInstance();
                if (left <= endTime) {
                    utils.callbacks.remove(CountdownCallback.this);
                    onEnd();
                } else {
                    onCountdown(left);
                    utils.handler.postDelayed(this, Math.min(interval, left - endTime));
                }
            }
        };

        /** 60 seconds, told every second. */
        public CountdownCallback() {
            this(60 * 1000L, 0, 1000L);
        }

        public CountdownCallback(long totalTime, long endTime, long interval) {
            this.totalTime = totalTime;
            this.endTime = endTime;
            this.interval = interval;
        }

        public abstract void onStart();

        /** The milliseconds left. */
        public abstract void onCountdown(long time);

        public abstract void onEnd();

        public void onCancel() {
        }
    }
}
