package io.reactivex.internal.util;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.queue.SpscArrayQueue;
import io.reactivex.internal.queue.SpscLinkedArrayQueue;
import queues.ClearableQueue;
import io.reactivex.internal.fuseable.SimpleQueue;
import io.reactivex.Observer;

/**
 * Helper utility class to support Queue-drain.
 *
 */
public final class QueueDrainHelper {

    /**
     * Drains the queue, emits values to the observer if possible and
     * exists the work-loop.
     * @param q the queue
     * @param a the observer
     * @param delayError if true, errors and empty state are only emitted when the queue has become empty
     * @param disposable the deferred resource which needs to be disposed when the terminal state is detected or all work is done.
     * @param qd the object that holds onto the queue and provides emission functions.
     * @param <T> the queue value type
     * @param <U> the observer value type
     */
    public static <T, U> void drainLoop(SimpleQueue<T> q, Observer<? super U> a, boolean delayError, Disposable disposable, ObservableQueueDrain<T, U> qd) {
        // missed counts requested drain passes; the loop exits only when leave reports no work
        // arrived meanwhile.
        int missed = 1;

        for (;;) {
            // Checked before polling, so cancellation or done-and-empty ends the loop without
            // touching the queue.
            if (checkTerminated(qd.done(), q.isEmpty(), a, delayError, q, disposable, qd)) {
                return;
            }

            for (;;) {
                // done is read before polling, so done together with an empty poll means no value
                // can still be pending.
                boolean d = qd.done();
                T v = q.poll();
                boolean empty = v == null;

                if (checkTerminated(d, empty, a, delayError, q, disposable, qd)) {
                    return;
                }

                if (empty) {
                    break;
                }

                qd.accept(a, v);
            }

            missed = qd.leave(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    /**
     * Helper method to check the terminal state with error delay.
     * @param d the terminated indicator
     * @param empty the empty indicator
     * @param a the actual consumer
     * @param delayError whether errors are delayed until all regular values have been emitted
     * @param q the queue to clear
     * @param disposable the resource that needs to be disposed if a terminal state has been reached.
     * @param qd the ObservableQueueDrain instance used to query the cancelation and error state
     * @param <T> the queue value type
     * @param <U> the output value type
     * @return true if the drain process should be terminated.
     */
    public static <T, U> boolean checkTerminated(boolean d, boolean empty, Observer<?> a,
                                          boolean delayError,
                                          ClearableQueue<?> q, Disposable disposable,
                                          ObservableQueueDrain<T, U> qd) {
        // Cancellation drops queued values and disposes the resource, with no terminal event sent
        // to the observer.
        if (qd.cancelled()) {
            q.clear();
            disposable.dispose();
            return true;
        }
        if (d) {
            // With delayError, the terminal event waits until the queue is empty, then sends the
            // error if one exists, else completion.
            if (delayError) {
                if (empty) {
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    Throwable err = qd.error();
                    if (err != null) {
                        a.onError(err);
                    } else {
                        a.onComplete();
                    }
                    return true;
                }
            } else {
                // Without delayError, an error discards queued values at once; completion still
                // waits for the queue to empty.
                Throwable err = qd.error();
                if (err != null) {
                    q.clear();
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    a.onError(err);
                    return true;
                } else
                if (empty) {
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    a.onComplete();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Creates a new ClearableQueue with the given prefetch amount.
     * @param <T> the value type
     * @param prefetch the prefetch/capacity amount
     * @return the ClearableQueue instance
     */
    public static <T> ClearableQueue<T> createQueue(int prefetch) {
        // A negative prefetch selects the linked queue sized by its magnitude; e.g. -16 gives
        // SpscLinkedArrayQueue(16), 16 gives SpscArrayQueue(16).
        if (prefetch < 0) {
            return new SpscLinkedArrayQueue<T>(-prefetch);
        }
        return new SpscArrayQueue<T>(prefetch);
    }
}
