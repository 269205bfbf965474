/*
 * Holds one process-wide listener for model events in a static field; creating an EventFire clears
 * it, and setEventListener replaces it.
 */
package com.meltenia.base.callback;

import java.util.ArrayList;

public class EventFire {
    public interface EventListener {
        void onEvent(String model, String event, ArrayList<String> response);
    }

    public static EventFire.EventListener listener;

    public EventFire() {
        listener = null;
    }

    public void setEventListener(EventFire.EventListener listener){
        EventFire.listener = listener;
    }

}
