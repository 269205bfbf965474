package com.cloud.lib.common.eventbus

import android.os.Looper
import kotlinx.coroutines.channels.BufferOverflow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
        // posted on the main looper, the two posts keep their order
        event.post(Scheduler.MAIN, "first")
        event.post(Scheduler.MAIN, "second")
        shadowOf(Looper.getMainLooper()).idle()
        val seen = CopyOnWriteArrayList<String?>()
        val job = event.observeForever(Scheduler.MAIN) { seen.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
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
}
