/*
 * CountDownTimer that passes each tick and the final finish to an optional TimingListener. With no
 * listener set, both callbacks do nothing. Factory builds a timer and attaches a listener in one
 * call. The caller must still call start(), because neither path starts the timer.
 */
package com.velnenor.android.uikit.common;

import android.os.CountDownTimer;

public class KitLongClickTimer extends CountDownTimer {

    private TimingListener listener;

    public TimingListener getListener() {
        return listener;
    }

    public void setListener(TimingListener listener) {
        this.listener = listener;
    }

    public KitLongClickTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long l) {
        if (null != listener) {
            // Per CountDownTimer, l is the number of milliseconds left until the timer finishes.
            listener.onTick(l);
        }
    }

    @Override
    public void onFinish() {
        if (null != listener) {
            listener.onFinish();
        }
    }

    public interface TimingListener {

        void onTick(long l);
        void onFinish();
    }

    public static class Factory {

        /**
         * Duration and interval are both in milliseconds and go straight to CountDownTimer.
         */
        public static KitLongClickTimer create(long duration, long interval, TimingListener listener) {
            KitLongClickTimer timer = new KitLongClickTimer(duration, interval);
            timer.setListener(listener);
            return timer;
        }
    }
}
