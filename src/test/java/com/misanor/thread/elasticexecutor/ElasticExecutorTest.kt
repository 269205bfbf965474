/*
 * The tests drive the package's two submit functions with blocking tasks and check the result with
 * latches and atomic counters. The serial test looks for overlaps and the finishing order within
 * one named group; the other checks that an eleventh task still gets a thread while ten others
 * hold theirs.
 */
package com.misanor.thread.elasticexecutor

import android.app.Application
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ElasticExecutorTest {

    @Test
    fun tasksOfASerialGroupRunOneAfterAnotherInOrder() {
        val order = Collections.synchronizedList(mutableListOf<Int>())
        val running = AtomicInteger()
        val overlaps = AtomicInteger()
        val done = CountDownLatch(5)
        for (i in 1..5) {
            runOnWorkThreadSerially(Runnable {
                // A count above 1 means two tasks of the group ran at the same time.
                if (running.incrementAndGet() > 1) overlaps.incrementAndGet()
                // The 20 ms sleep widens the window in which an overlap would show.
                Thread.sleep(20)
                order.add(i)
                running.decrementAndGet()
                done.countDown()
            }, "serial-$i", "test-group")
        }
        assertTrue(done.await(10, TimeUnit.SECONDS))
        assertEquals(listOf(1, 2, 3, 4, 5), order)
        assertEquals(0, overlaps.get())
    }

    @Test
    fun aBlockedQueueOpensTheDredgePoolForTheTasksThatWait() {
        // Ten high-priority tasks fill the three artery pools (2 + 2 + 6 threads); the eleventh
        // only runs if the dredge strategy opens an extra pool while the ten still block.
        val release = CountDownLatch(1)
        // All eleven tasks, not just ten, must count down for the wait to succeed.
        val started = CountDownLatch(11)
        repeat(11) { i ->
            runOnWorkThreadImmediately(Runnable {
                started.countDown()
                // Each task holds its thread until it is released, or for up to 10 s.
                release.await(10, TimeUnit.SECONDS)
            }, "blocking-$i")
        }
        try {
            assertTrue("the waiting task never got a thread", started.await(10, TimeUnit.SECONDS))
        } finally {
            // The release sits in finally so that the blocked threads end even when the assertion
            // fails.
            release.countDown()
        }
    }
}
