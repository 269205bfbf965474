/*
 * Pairs a LiveUIEvent with an optional value of type T, so one posted object tells the UI what to
 * do and with what data.
 */
package ai.amani.base.util;

public class LiveActions<T> {

    public final LiveUIEvent event;
    public T value;

    public LiveActions(final LiveUIEvent event) {
        this.event = event;
    }

    public LiveActions(final T value, final LiveUIEvent event) {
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
