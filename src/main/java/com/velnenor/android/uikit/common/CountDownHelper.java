/*
 * Wraps Android's CountDownTimer so its onTick and onFinish callbacks are forwarded to a
 * replaceable TickListener; with no listener set, they do nothing. TimerFactory builds a timer
 * with the listener already attached but does not start it, so the caller must call start.
 */
package com.velnenor.android.uikit.common;

import android.os.CountDownTimer;

public class CountDownHelper extends CountDownTimer {

    public TickListener listener;

    public interface TickListener {
        void onFinish();

        /**
         * Receives the milliseconds still left in the countdown, not the time elapsed.
         */
        void onTick(long millisUntilFinished);
    }

    public CountDownHelper(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void setListener(TickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onFinish();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (listener != null) {
            listener.onTick(millisUntilFinished);
        }
    }

    public static class TimerFactory {
        public static CountDownHelper create(long millisInFuture,
                                             long countDownInterval,
                                             TickListener listener) {
            CountDownHelper timer = new CountDownHelper(millisInFuture, countDownInterval);
            timer.setListener(listener);
            return timer;
        }
    }
}
