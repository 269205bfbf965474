/*
 * Process-wide gate that lets a click through only when more than 500 ms have passed since the
 * last allowed one.
 */
package com.x.library.widget.tab_view;

public class ClickDebouncer {
    /**
     * Starts 501 ms back so the first call passes.
     */
    public long lastClickTime = System.currentTimeMillis() - 501;

    public static ClickDebouncer instance;

    public static synchronized ClickDebouncer getInstance() {
        if (instance == null) {
            instance = new ClickDebouncer();
        }
        return instance;
    }

    public boolean isClickAllowed() {
        long currentClickTime = System.currentTimeMillis();
        if (Math.abs(currentClickTime - lastClickTime) > 500) {
            lastClickTime = currentClickTime;
            return true;
        }

        return false;
    }
}
