package com.meltenia.base.util;

/**
 * Used to share data between View Model and Activity/Fragment (Screens)
 * Combine data with Event that identify if the data exists and the type of event
 */

public class LiveActions<T> {

    public LiveUIEvent event;
    public T value;

    public LiveActions(LiveUIEvent event) {
        this.event = event;
    }

    public LiveActions(T value, LiveUIEvent event) {
        this(event);
        this.value = value;
    }

    public LiveUIEvent getLiveActionEvent() {
        return event;
    }

    public T getLiveActionValue() {
        return value;
    }

}
