package com.cloud.lib.common.eventbus

import kotlinx.coroutines.channels.BufferOverflow
import org.junit.Assert.assertEquals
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
        awaitValue(event, "first")
        event.post(Scheduler.IO, "second")
        awaitValue(event, "second")
        val seen = CopyOnWriteArrayList<String?>()
        val latch = CountDownLatch(1)
        val job = event.observeForever(Scheduler.IO) { seen.add(it); latch.countDown() }
        latch.await(2, TimeUnit.SECONDS)
        Thread.sleep(100)
        job.cancel()
        assertEquals(listOf("second"), seen)
    }

    @Test
    fun aPlainEventReachesOnlyThoseWhoObserveWhenItIsPosted() {
        val event = EventBus.with<Boolean>("test_plain")
        event.post(Scheduler.IO, true)
        Thread.sleep(200)
        val seen = CopyOnWriteArrayList<Boolean?>()
        val latch = CountDownLatch(1)
        val job = event.observeForever(Scheduler.IO) { seen.add(it); latch.countDown() }
        Thread.sleep(100)
        assertEquals(emptyList<Boolean?>(), seen)
        event.post(Scheduler.IO, false)
        latch.await(2, TimeUnit.SECONDS)
        job.cancel()
        assertEquals(listOf(false), seen)
    }

    private fun awaitValue(event: Event<String>, value: String) {
        val latch = CountDownLatch(1)
        val job = event.observeForever(Scheduler.IO) { if (it == value) latch.countDown() }
        latch.await(2, TimeUnit.SECONDS)
        job.cancel()
    }
}
