/*
 * Mutable holder pairing an event type with a parameter string. The constructor sets both, and the
 * setters can replace either later, with no checks for null or empty values.
 */
package com.renleria.android.bridge;

public class JSEvent {
    private String mEventType;
    private String mParams;

    public JSEvent(String eventType, String params) {
        mEventType = eventType;
        mParams = params;
    }

    public String getEventType() {
        return mEventType;
    }

    public String getParams() {
        return mParams;
    }

    public void setEventType(String eventType) {
        mEventType = eventType;
    }

    public void setParams(String params) {
        mParams = params;
    }
}
