/*
 * Shared click throttle that accepts a click only when more than 500 ms have passed since the last
 * accepted click.
 */
package com.app.library.utils;

public class ClickThrottle {
    public static ClickThrottle instance;

    public long lastClickTime;

    public ClickThrottle() {
        // Backdating by 501 ms lets the very first click pass.
        lastClickTime = System.currentTimeMillis() - 501;
    }

    public synchronized static ClickThrottle getInstance() {
        if (instance == null) {
            instance = new ClickThrottle();
        }

        return instance;
    }

    public boolean allowClick() {
        boolean result = false;

        long now = System.currentTimeMillis();

        // Math.abs means a clock that jumped backwards by over 500 ms also lets a click through.
        if (Math.abs(now - lastClickTime) > 500) {
            result = true;

            lastClickTime = now;
        }

        return result;
    }
}
