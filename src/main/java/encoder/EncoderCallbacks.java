package encoder;

/** Helpers for encoder callbacks. */
public final class EncoderCallbacks {

    /**
     * Called at the end of a callback implementation. Currently does nothing.
     */
    public static void handleCallback(EncoderCallback callback) {

    }
}
