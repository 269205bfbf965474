/*
 * Builds retryWhen handlers that re-subscribe after selected failures, with growing delays between
 * attempts. Each error from the retry source is paired with an attempt index from 1 to 3. A
 * retriable type on attempt 1 or 2 becomes a timer, and the timer's emission triggers the retry.
 * Any other error, or the third one, is re-emitted and ends the stream.
 */
package networkmanager.Rx;

import android.util.Pair;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

public class RetryAPI {
    public static Function<Observable<? extends Throwable>, Observable<?>> retryWithExponentialBackOff() {
        // The unit is milliseconds, so the waits are 50 ms and then 2500 ms.
        return createRetryFunction(TimeUnit.MILLISECONDS, SocketTimeoutException.class);
    }

    // Retries up to two times for the given exception types, waiting 50^attempt units between attempts
    @SafeVarargs
    public static Function<Observable<? extends Throwable>, Observable<?>> createRetryFunction(TimeUnit unit, Class<? extends Throwable>... retriableNetworkExceptions) {
        Function<Observable<? extends Throwable>, Observable<?>> function = new Function<Observable<? extends Throwable>, Observable<?>>() {
            @Override
            public Observable<?> apply(Observable<? extends Throwable> observable) {

                return observable
                        .zipWith(Observable.range(1, 3), (n, i) -> {
                            if (i == 3) {
                                // -100 is a sentinel telling the flatMap below to stop retrying
                                // and propagate this error.
                                return new Pair<>(n, -100);
                            }
                            // A null varargs array makes no type retriable, so every error falls
                            // through to the sentinel.
                            if (retriableNetworkExceptions != null) {
                                for (Class<? extends Throwable> clazz : retriableNetworkExceptions) {
                                    if (clazz.isInstance(n)) {
                                        Pair<Throwable, Integer> pair = new Pair<>(n, i);
                                        return pair;
                                    }
                                }
                            }
                            return new Pair<>(n, -100);

                        })
                        .flatMap(pair -> {
                            int retryCount = pair.second;
                            if (retryCount == -100) {
                                return Observable.error(pair.first);
                            }
                            // The delay is 50 raised to the attempt index, in the caller's unit;
                            // casting the double to long is exact for these small powers.
                            return Observable.timer((long) Math.pow(50, retryCount), unit);
                        });
            }
        };
        return function;

    }
}
