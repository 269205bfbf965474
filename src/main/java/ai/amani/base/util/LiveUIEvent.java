package ai.amani.base.util;

/**
 * Events that fires showing UI elements states changes to the main UI thread.
 */
public enum  LiveUIEvent {

    TOAST,
    HIDE_KEYBOARD,
    BACK_PRESSED,
    TOAST_WITH_ID,
    SHOW_ALERT,
}
