package encoder;

/** An interface which allows interception of access to the system clock. */
public interface TimeSource {

    /**
     * Returns {@link System#nanoTime()} in microseconds.
     */
    long uptimeMicros();

    /**
     * Returns elapsed real-time since device boot in microseconds.
     */
    long elapsedRealtimeMicros();
}
