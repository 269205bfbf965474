/*
 * Exercises EventBus's two kinds of event: a sticky one from withSticky, which replays its latest
 * value to an observer subscribing later, and a plain one from with, which reaches only observers
 * subscribed when it is posted. Observers run on Scheduler.IO, so results go into
 * CopyOnWriteArrayList and are awaited with CountDownLatch; each observe call returns a job
 * cancelled to unsubscribe.
 */
package com.cloud.lib.common.eventbus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EventBusTest {

    @Test
    fun aStickyEventHandsItsLatestValueToALateObserver() {
        val event = EventBus.withSticky<String>("test_sticky", 0, BufferOverflow.DROP_OLDEST)
        // each post lands before the next: two posts on IO may otherwise run in either order
        event.post(Scheduler.IO, "first")
        // Blocks until "first" is observed, so the second post cannot overtake it.
        awaitValue(event, "first")
        event.post(Scheduler.IO, "second")
        awaitValue(event, "second")
        val seen = CopyOnWriteArrayList<String?>()
        val latch = CountDownLatch(1)
        val job = event.observeForever(Scheduler.IO) { seen.add(it); latch.countDown() }
        latch.await(10, TimeUnit.SECONDS)
        // The pause after the latch leaves time for an unwanted extra delivery, such as the older
        // "first", to show up before the list is compared.
        Thread.sleep(100)
        job.cancel()
        assertEquals(listOf("second"), seen)
    }

    @Test
    fun aPlainEventReachesOnlyThoseWhoObserveWhenItIsPosted() {
        val event = EventBus.with<Boolean>("test_plain")
        // unconfined: an observer is subscribed when observeInScope returns, so each post follows it
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val delivered = CountDownLatch(1)
        // witness's latch proves true was delivered before the second observer subscribes, so that
        // observer must see only false.
        val witness = event.observeInScope(scope, Scheduler.IO) { if (it == true) delivered.countDown() }
        event.post(Scheduler.IO, true)
        assertTrue(delivered.await(10, TimeUnit.SECONDS))
        val seen = CopyOnWriteArrayList<Boolean?>()
        val latch = CountDownLatch(1)
        val job = event.observeInScope(scope, Scheduler.IO) { seen.add(it); latch.countDown() }
        event.post(Scheduler.IO, false)
        assertTrue(latch.await(10, TimeUnit.SECONDS))
        job.cancel()
        witness.cancel()
        assertEquals(listOf(false), seen)
    }

    /**
     * Waits up to ten seconds for value, then unsubscribes; the latch's result is ignored, so a
     * timeout shows up only in the caller's later assertion.
     */
    private fun awaitValue(event: Event<String>, value: String) {
        val latch = CountDownLatch(1)
        val job = event.observeForever(Scheduler.IO) { if (it == value) latch.countDown() }
        latch.await(10, TimeUnit.SECONDS)
        job.cancel()
    }
}
