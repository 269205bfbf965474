/*
 * Lists the kinds of one-off UI action a LiveActions value can carry.
 */
package com.meltenia.base.util;

public enum LiveUIEvent {
    TOAST,
    HIDE_KEYBOARD,
    BACK_PRESSED,
    TOAST_WITH_ID,
    SHOW_ALERT
}
