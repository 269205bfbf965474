package com.finance.happywss.core.retry

import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.io.IOException
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * The WebSocket reconnect rule as WebSocketWrapper sets it (5 retries, default strategy): a failing
 * connect is retried after 200 ms twice, then 2 s three times, and the sixth error is passed on.
 */
class RetryStrategyTest {

    @After fun reset() = RxJavaPlugins.reset()

    @Test fun retriesWithTheDefaultDelaysThenGivesUp() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val cause = IOException("closed")
        val attemptsAt = mutableListOf<Long>()
        val reconnecting = mutableListOf<Long>()
        val retry = RetryStrategyWithDelay(5, DefaultRetryStrategy(), object : RetryStrategyWithDelay.OnReconnectListener {
            override fun onReconnecting(retryCount: Long) { reconnecting += retryCount }
        })
        val observer = Observable.error<Int>(cause)
            .doOnSubscribe { attemptsAt += clock.now(TimeUnit.MILLISECONDS) }
            .retryWhen(retry).test()

        clock.advanceTimeBy(60, TimeUnit.SECONDS)

        assertEquals(listOf(0L, 200L, 400L, 2400L, 4400L, 6400L), attemptsAt)
        assertEquals(listOf(1L, 2L, 3L, 4L, 5L), reconnecting)
        assertSame(cause, observer.errors().single())
        // past the fifth retry the strategy itself waits 30 s
        assertEquals(30000L, DefaultRetryStrategy().onRetryMs(6))
    }
}
