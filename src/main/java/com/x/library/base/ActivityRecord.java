package com.x.library.base;

/**
 * An open screen as the crash handler keeps it, to finish every screen at once.
 */
public interface ActivityRecord {
    void finishActivity();
}
