/*
 * Stand-in: the thread pool builder that the KYC vendor's auto-capture library ships (not served).
 * build() gives one worker thread with room for one queued frame; a further frame is refused (the caller drops it).
 */
package threadpool

import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class ThreadPoolBuilder {

    fun build(): ThreadPoolExecutor =
        ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, ArrayBlockingQueue(1))
}
