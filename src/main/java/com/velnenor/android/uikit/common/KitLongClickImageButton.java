/*
 * Turns a long press on an image button into a start event, a tick every 100 ms, and an end event
 * when the finger lifts. Each constructor registers the same long-click handler, which reports the
 * start and starts a shared CountDownHelper. onTouchEvent ends the press through cancelTimer on
 * ACTION_UP or ACTION_CANCEL. The timerActive flag stops the timer from being started twice, and
 * longClickFired stops ticks once release begins. Nothing is reported unless a LongPressListener
 * is set before the long press.
 */
package com.velnenor.android.uikit.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

public class KitLongClickImageButton extends AppCompatImageButton {

    /**
     * True from startPressTimer until cancelTimer; cancelTimer relies on it to tell a real long
     * press from an ordinary tap.
     */
    public boolean timerActive;
    public boolean longClickFired;
    public CountDownHelper pressTimer;

    public interface LongPressListener {
        void onLongPressStart();

        void onLongPressEnd();

        /**
         * Receives the countdown's remaining milliseconds, so the value falls with each tick
         * rather than counting up.
         */
        void onLongPressTick(Long ticks);
    }

    public LongPressListener longClickListener;

    public KitLongClickImageButton(Context context) {
        super(context);
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (longClickListener != null) {
                    longClickListener.onLongPressStart();
                    longClickFired = false;
                    startPressTimer();
                }
                // Returning true consumes the long press, so the button does not also perform a
                // click when the finger lifts.
                return true;
            }
        });

        pressTimer = null;
        timerActive = false;
        longClickFired = false;
    }

    public KitLongClickImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (longClickListener != null) {
                    longClickListener.onLongPressStart();
                    longClickFired = false;
                    startPressTimer();
                }
                return true;
            }
        });

        pressTimer = null;
        timerActive = false;
        longClickFired = false;
    }

    public KitLongClickImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (longClickListener != null) {
                    longClickListener.onLongPressStart();
                    longClickFired = false;
                    startPressTimer();
                }
                return true;
            }
        });

        pressTimer = null;
        timerActive = false;
        longClickFired = false;
    }

    public LongPressListener getLongClickEventListener() {
        return this.longClickListener;
    }

    public void setLongClickEventListener(LongPressListener listener) {
        this.longClickListener = listener;
    }

    public final void startPressTimer() {
        if (timerActive) {
            return;
        }

        // The timer is built once and reused, because a CountDownTimer can be started again after
        // cancel.
        if (pressTimer == null) {
            // Ticks every 100 ms; if the countdown runs out while the button is held, onFinish
            // reports the end instead of cancelTimer.
            pressTimer = CountDownHelper.TimerFactory.create(3153600000L,
                100, new CountDownHelper.TickListener() {
                    @Override
                    public void onFinish() {
                        if (longClickListener != null) {
                            longClickListener.onLongPressEnd();
                        }
                    }

                    @Override
                    public void onTick(long millis) {
                        if (!longClickFired && longClickListener != null) {
                            longClickListener.onLongPressTick(millis);
                        }
                    }
                });
        }

        pressTimer.start();
        timerActive = true;
    }

    private void cancelTimer() {
        if (pressTimer != null && timerActive) {
            // Set before cancel so that no tick reaches the listener after release. onLongPressEnd
            // is called here once the timer has been stopped.
            longClickFired = true;
            pressTimer.cancel();
            timerActive = false;
            if (longClickListener != null) {
                longClickListener.onLongPressEnd();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        // Both release and cancel end the press, so a gesture taken over by a parent view still
        // produces onLongPressEnd.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            cancelTimer();
        }

        // The event still goes to the base class, which detects the long press and performs
        // clicks.
        return super.onTouchEvent(event);
    }
}
