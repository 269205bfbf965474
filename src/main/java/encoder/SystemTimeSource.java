package encoder;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/** Uses {@link android.os.SystemClock} and {@link System#nanoTime()} as the time source. */
public class SystemTimeSource implements TimeSource {

    @Override
    public long elapsedRealtimeMicros() {
        // Both values are truncated from nanoseconds to whole microseconds, so 1,500 ns reads as 1
        // µs. Deep sleep still counts here.
        return TimeUnit.NANOSECONDS.toMicros(SystemClock.elapsedRealtimeNanos());
    }

    @Override
    public long uptimeMicros() {
        // System.nanoTime has an arbitrary origin, so only differences between two readings carry
        // meaning.
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime());
    }
}
